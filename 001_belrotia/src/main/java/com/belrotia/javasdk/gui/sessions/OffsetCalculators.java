package com.belrotia.javasdk.gui.sessions;

import com.google.common.base.Function;
import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRangeImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.IntegerOffsetToInteger;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculatorImpl;

import java.util.Set;

/**
 * Creates the {@link OffsetCalculator}s that map markings in the checked text to ranges in the editor.
 */
public class OffsetCalculators {

    /**
     * Identity mapping for block positions that already are Integer offsets; for use when T is
     * Integer.
     */
    public Function<Integer, Integer> createIntegerOffsetToIntegerFunction() {
        return new IntegerOffsetToInteger();
    }

    /**
     * @return a calculator for editors that show the checked text itself.
     */
    public OffsetCalculator createIdentityOffsetCalculator() {
        return new OffsetCalculator() {
            @Override
            public Set<AbsoluteRange> calculateOffsets(final Marking marking) {
                Preconditions.checkNotNull(marking, "marking should not be null");
                // Each call returns a new set holding one range, so a caller that changes it does
                // not affect later calls.
                return Sets.<AbsoluteRange>newHashSet(new AbsoluteRangeImpl(marking));
            }
        };
    }

    /**
     * @return a calculator for a document extracted from the editor, using its original offsets.
     */
    public OffsetCalculator createDocumentOffsetCalculator(final Document document) {
        // Checked once, when the calculator is made; the document is then read on every call.
        Preconditions.checkNotNull(document, "document should not be null");
        return new OffsetCalculator() {
            @Override
            public Set<AbsoluteRange> calculateOffsets(final Marking marking) {
                Preconditions.checkNotNull(marking, "marking should not be null");
                // Begin and end are mapped separately: a marking at 5..9 in the checked text
                // becomes getOriginalOffset(5)..getOriginalOffset(9) in the editor.
                return Sets.<AbsoluteRange>newHashSet(new AbsoluteRangeImpl(
                        document.getOriginalOffset(marking.getBegin()), document.getOriginalOffset(marking.getEnd())));
            }
        };
    }

    /**
     * @return a calculator for a block document whose block positions are turned into editor offsets by offsetToInteger.
     */
    public <T> OffsetCalculator createBlockDocumentOffsetCalculator(final BlockDocument<T> blockDocument,
            final Function<T, Integer> offsetToInteger) {
        // Block positions are turned into editor offsets through offsetToInteger.
        return new OffsetCalculatorImpl<T>(blockDocument, offsetToInteger);
    }
}
