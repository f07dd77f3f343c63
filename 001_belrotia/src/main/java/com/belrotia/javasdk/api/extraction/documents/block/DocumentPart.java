package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * The part of a block that a range of the extracted text covers.
 */
public interface DocumentPart<P> {

    /**
     * The relative range starts at the block, so begin 0 is the block's first character.
     */
    P getPositionInDocument();

    /**
     * @return the covered range, relative to the beginning of the block
     */
    RelativeRange getRelativeRange();
}
