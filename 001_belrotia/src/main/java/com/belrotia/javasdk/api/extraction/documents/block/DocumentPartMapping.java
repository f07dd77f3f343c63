package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * Maps ranges of the extracted text to the parts of the original document.
 */
public interface DocumentPartMapping<P> {

    /**
     * One range may span several blocks, hence an Iterable of parts.
     */
    Iterable<DocumentPart<P>> getOriginalDocumentParts(Range range);
}
