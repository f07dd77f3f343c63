package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * A range relative to the beginning of a block.
 */
public interface RelativeRange extends Range {
}
