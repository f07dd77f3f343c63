/*
 * Fluent builder of one Block: every setter returns the builder for chaining, and build() yields a
 * Block with the same position type P.
 */
package com.belrotia.javasdk.api.extraction.documents.block;

import java.util.Collection;

public interface BlockBuilder<P> {

    BlockBuilder<P> withText(String text);

    BlockBuilder<P> withType(BlockType blockType);

    BlockBuilder<P> withBreakLevel(BreakLevel breakLevel);

    BlockBuilder<P> withPositionInDocument(P positionInDocument);

    BlockBuilder<P> withContextList(Collection<BlockContext> contextList);

    BlockBuilder<P> withExcluded(boolean isExcluded);

    BlockBuilder<P> withReadOnly(boolean isReadOnly);

    Block<P> build();
}
