/*
 * Queries on a document node whose positions have type R: its kind (text, element, processing
 * instruction, entity reference, link, parenthetic, skipped or empty), its break level and filter
 * mode, its text and name, its block contexts, and the positions of its text and link.
 * getFilterMode receives the parent's mode so a node can inherit it.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;

import java.util.Set;

public interface CommonDOMFacade<R> {
    public BreakLevel getBreakLevel();

    public FilterMode getFilterMode(FilterMode parentFilterMode);

    public boolean isTextNode();

    public boolean isProcessingInstruction();

    public boolean isElementNode();

    public boolean isSkippedElement();

    public boolean isEmptyElement();

    public boolean isEntityReference();

    public boolean isLink();

    public boolean isParenthetic();

    public boolean isReadOnly();

    public boolean hasText();

    public String getText();

    public String getName();

    public Set<BlockContext> getContexts();

    public R getTextPosition();

    R getTextEndPosition();

    R getTextStartPosition();

    public String getLinkAttributeValue();

    public R getLinkPosition();

}
