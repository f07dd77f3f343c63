/*
 * Immutable link between a position in the document, whose type P is chosen by the user of this
 * class, and the relative range of extracted text that maps onto it.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.api.extraction.documents.block.RelativeRange;
import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * The part of the block at a position in the document that a range of the extracted text covers.
 */
public class DocumentPartImpl<P> implements DocumentPart<P> {

    private final P positionInDocument;
    private final RelativeRange relativeRange;

    public DocumentPartImpl(final P positionInDocument, final RelativeRange relativeRange) {
        // Only the range is checked; a null position is accepted and stored, and toString then
        // prints it as "null".
        Preconditions.checkNotNull(relativeRange, "relativeRange should not be null");
        this.positionInDocument = positionInDocument;
        this.relativeRange = relativeRange;
    }

    @Override
    public P getPositionInDocument() {
        return positionInDocument;
    }

    @Override
    public RelativeRange getRelativeRange() {
        return relativeRange;
    }

    @Override
    public String toString() {
        return "DocumentPartImpl [positionInDocument=" + positionInDocument + ", relativeRange=" + relativeRange + "]";
    }
}
