/*
 * Fluent builder that fills in one mutable BlockImpl through its with methods and hands out a new
 * BlockImpl made from it on each build. It can start empty or from an existing block, so a block
 * can be rebuilt with a few fields changed.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.google.common.base.Strings;

import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockType;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collection;

public class BlockBuilderImpl<PositionInDocument> implements BlockBuilder<PositionInDocument> {

    /**
     * Working block that every with method writes into; it is kept across build calls, so later
     * settings add to earlier ones.
     */
    private final BlockImpl<PositionInDocument> block;

    public BlockBuilderImpl() {
        block = new BlockImpl<PositionInDocument>();
    }

    public BlockBuilderImpl(Block<PositionInDocument> forCopy) {
        Preconditions.checkNotNull(forCopy, "forCopy should not be null");
        block = new BlockImpl<PositionInDocument>(forCopy);
    }

    @Override
    public BlockBuilder<PositionInDocument> withBreakLevel(BreakLevel breakLevel) {
        // Null break levels are rejected here, whereas the context and position setters accept
        // whatever they are given.
        Preconditions.checkNotNull(breakLevel, "breakLevel should not be null");
        block.setBreakLevel(breakLevel);
        return this;
    }

    @Override
    public Block<PositionInDocument> build() {
        // Creates a new BlockImpl from the working block on each call, so one builder can produce
        // several blocks.
        return new BlockImpl<PositionInDocument>(block);
    }

    @Override
    public BlockBuilder<PositionInDocument> withText(String text) {
        // A null text becomes the empty string.
        block.setText(Strings.nullToEmpty(text));
        return this;
    }

    @Override
    public BlockBuilder<PositionInDocument> withContextList(Collection<BlockContext> contextList) {
        block.setContext(contextList);
        return this;
    }

    @Override
    public BlockBuilder<PositionInDocument> withPositionInDocument(PositionInDocument positionInDocument) {
        block.setPositionInDocument(positionInDocument);
        return this;
    }

    @Override
    public BlockBuilder<PositionInDocument> withReadOnly(boolean isReadOnly) {
        block.setReadOnly(isReadOnly);
        return this;
    }

    @Override
    public BlockBuilder<PositionInDocument> withExcluded(boolean isExcluded) {
        block.setExcluded(isExcluded);
        return this;
    }

    @Override
    public BlockBuilder<PositionInDocument> withType(BlockType blockType) {
        Preconditions.checkNotNull(blockType, "blockType should not be null");
        block.setType(blockType);
        return this;
    }
}
