package com.belrotia.javasdk.api.extraction.documents.block;

import java.util.Set;

/**
 * A piece of a block document: its text and where it comes from in the original document.
 *
 * @param <P> type of the position in the original document, e.g. {@link Integer}
 */
public interface Block<P> {

    String getText();

    BlockType getType();

    /**
     * @return the break that follows the block's text
     */
    BreakLevel getBreakLevel();

    /**
     * The position type P is fixed by the builder, e.g. Integer for Java and LaTeX documents.
     */
    P getPositionInDocument();

    Set<BlockContext> getContextList();

    /**
     * Block returns contexts as a Set.
     */
    boolean isExcluded();

    boolean isReadOnly();
}
