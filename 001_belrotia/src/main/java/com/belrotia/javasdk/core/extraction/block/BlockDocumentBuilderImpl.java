/*
 * Collects blocks in arrival order. On build, it turns them into a BlockDocumentImpl together with
 * the file name, author, format and soft-skipping setting held by the base builder, using the
 * shared BlockTextExtractor.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.google.common.collect.Lists;

import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.AbstractDocumentBuilder;

import java.util.List;

public class BlockDocumentBuilderImpl<KeyType> extends
        AbstractDocumentBuilder<BlockDocumentBuilder<KeyType>, BlockDocument<KeyType>> implements
        BlockDocumentBuilder<KeyType> {

    private final List<Block<KeyType>> blocks = Lists.newArrayList();

    public BlockDocumentBuilderImpl() {
        // Plain text is the default format until withFileFormat is called again.
        withFileFormat(FileFormats.textPlain());
    }

    @Override
    public void add(Block<KeyType> block) {
        Preconditions.checkNotNull(block, "block should not be null");
        blocks.add(block);
    }

    @Override
    public void add(List<Block<KeyType>> blocks) {
        // Adds each block through the single add, so a null element is rejected after the blocks
        // before it have already been added.
        Preconditions.checkNotNull(blocks, "blocks should not be null");
        for (Block<KeyType> block : blocks) {
            add(block);
        }
    }

    @Override
    public BlockDocument<KeyType> build() {
        return new BlockDocumentImpl<KeyType>(blocks, getFileName(), getAuthor(), getFileFormat(), isSoftSkipping(),
            BlockTextExtractor.INSTANCE);
    }

}
