/*
 * Lets any Document be used where an OffsetCalculatorFactory is expected. Each document is
 * forwarded to createDocumentOffsetCalculator, which maps a marking's begin and end through the
 * document's original offsets.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculatorFactory;

public class DocumentOffsetCalculatorFactory implements OffsetCalculatorFactory<Document> {

    private final OffsetCalculators offsetCalculators;

    public DocumentOffsetCalculatorFactory(final OffsetCalculators offsetCalculators) {
        Preconditions.checkNotNull(offsetCalculators, "offsetCalculators should not be null");
        this.offsetCalculators = offsetCalculators;
    }

    @Override
    public OffsetCalculator createOffsetCalculator(final Document document) {
        // A null document fails the precondition inside createDocumentOffsetCalculator, not here.
        return offsetCalculators.createDocumentOffsetCalculator(document);
    }
}
