/*
 * Adapts OffsetCalculators to the OffsetCalculatorFactory interface for block documents whose
 * block positions have type T. The constructor fixes the shared OffsetCalculators and the function
 * that turns a T position into an integer offset. Each call to createOffsetCalculator passes the
 * given document and that same function to createBlockDocumentOffsetCalculator.
 */
package com.belrotia.javasdk.gui.sessions;

import com.google.common.base.Function;

import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculatorFactory;

public class BlockOffsetCalculatorFactory<T> implements OffsetCalculatorFactory<BlockDocument<T>> {

    private final OffsetCalculators offsetCalculators;
    /**
     * Passed unchanged to every calculator this factory creates.
     */
    private final Function<T, Integer> offsetToInteger;

    public BlockOffsetCalculatorFactory(final OffsetCalculators offsetCalculators, final Function<T, Integer> offsetToInteger) {
        Preconditions.checkNotNull(offsetCalculators, "offsetCalculators should not be null");
        Preconditions.checkNotNull(offsetToInteger, "offsetToInteger should not be null");
        this.offsetCalculators = offsetCalculators;
        this.offsetToInteger = offsetToInteger;
    }

    @Override
    public OffsetCalculator createOffsetCalculator(final BlockDocument<T> document) {
        // A new calculator is built on each call, and nothing is cached per document.
        return offsetCalculators.createBlockDocumentOffsetCalculator(document, offsetToInteger);
    }
}
