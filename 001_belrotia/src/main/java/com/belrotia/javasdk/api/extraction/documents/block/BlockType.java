package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * Separate from SegmentationDefinition.BreakLevel.EMPTY_ELEMENT despite the shared name.
 */
public enum BlockType {
    /** a block of text */
    TEXT,
    /** an element without text, e.g. an image */
    EMPTY_ELEMENT
}
