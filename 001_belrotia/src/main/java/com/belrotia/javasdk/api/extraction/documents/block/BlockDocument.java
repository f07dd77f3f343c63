package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.extraction.Document;

import java.util.LinkedHashSet;

/**
 * A document made of blocks; offsets in its text are its original offsets.
 */
public interface BlockDocument<P> extends Document, DocumentPartMapping<P> {

    /**
     * Narrowed to LinkedHashSet: parts come without duplicates and in insertion order.
     */
    @Override
    LinkedHashSet<DocumentPart<P>> getOriginalDocumentParts(Range range);

    int getNumberOfExcludedBlocks();
}
