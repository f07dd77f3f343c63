package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.documents.block.Range;

/**
 * Absolute range within the characters of a text editor.
 */
public interface AbsoluteRange extends Range {

}
