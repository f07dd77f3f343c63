/*
 * Flattens a DOM tree into an ordered list of blocks: nodes with text become text blocks, empty or
 * skipped elements become placeholder blocks, and other elements are walked child by child. Before
 * and after each node, the break level of the last emitted block is raised, so a boundary set by a
 * node is carried by the block that precedes it. Parenthetic children are gathered apart and
 * appended after their siblings' blocks. Included link nodes are collected during the walk and
 * turned into extra blocks only once the walk is done. Each instance keeps walk state, so the
 * static extract makes a fresh one per call.
 */
package com.belrotia.javasdk.core.extraction;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.extraction.ControlCharacter;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockType;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class XMLDocumentExtractor<R> {

    private final DocumentsFactory documentsFactory;

    /**
     * Link nodes met in INCLUDE mode, in walk order; read by extractLinkBlocks after the tree has
     * been walked.
     */
    private final List<DOMNodeWrapper<R>> linkNodes;

    /**
     * Maps the position of each text or empty-element block to the node that produced it, so a
     * parenthetic block can be traced back to its node's start position. Blocks added by
     * adjustBreakLevel are not recorded, and a later block at the same position replaces the
     * earlier entry.
     */
    private final Map<R, CommonDOMFacade<R>> blockToNodeMap;

    protected XMLDocumentExtractor(DocumentsFactory documentsFactory) {
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        this.documentsFactory = documentsFactory;
        linkNodes = Lists.newArrayList();
        blockToNodeMap = Maps.newHashMap();
    }

    /**
     * Walks the tree starting in INCLUDE mode, then appends one block per collected link, so link
     * blocks always follow every content block.
     */
    public static <T> List<Block<T>> extract(DOMNodeWrapper<T> nodeToBeChecked, DocumentsFactory documentsFactory) {
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        XMLDocumentExtractor<T> instance = new XMLDocumentExtractor<T>(documentsFactory);
        List<Block<T>> blocks = Lists.newArrayList();
        instance.extractFromDOMNode(nodeToBeChecked, blocks, FilterMode.INCLUDE);
        instance.extractLinkBlocks(blocks);
        return blocks;
    }

    /**
     * Returns the distinct names of the node and all its descendants, leaving out text nodes and
     * processing instructions; for example, an element a holding an element b and some text gives
     * {a, b}.
     */
    public static <T> Set<String> getAllTagNames(DOMNodeWrapper<T> nodeWrapper) {
        Preconditions.checkNotNull(nodeWrapper, "nodeWrapper should not be null");

        Set<String> tags = Sets.newHashSet();
        if (!nodeWrapper.isTextNode() && !nodeWrapper.isProcessingInstruction()) {
            tags.add(nodeWrapper.getName());
        }

        for (DOMNodeWrapper<T> child : nodeWrapper) {
            tags.addAll(getAllTagNames(child));
        }
        return tags;

    }

    /**
     * Builds a block from the node's text, contexts, break level and read-only flag; the block is
     * excluded when the parent's filter mode is EXCLUDE.
     */
    private void addTextBlock(List<Block<R>> blocks, CommonDOMFacade<R> node, FilterMode parentFilterMode) {
        Set<BlockContext> context = node.getContexts();
        String text = node.getText();
        Block<R> newTextBlock = documentsFactory.<R>createBlockBuilder().withText(text).withContextList(
            context).withPositionInDocument(node.getTextPosition()).withBreakLevel(node.getBreakLevel()).withExcluded(
            parentFilterMode == FilterMode.EXCLUDE).withReadOnly(node.isReadOnly()).build();
        blockToNodeMap.put(newTextBlock.getPositionInDocument(), node);
        blocks.add(newTextBlock);
    }

    /**
     * Emits a block whose text is the EMPTY_ELEMENT control character and whose type is
     * EMPTY_ELEMENT, so the element keeps a slot in the block sequence; here exclusion follows the
     * node's own resolved filter mode.
     */
    private void addEmptyElementBlock(List<Block<R>> blocks, CommonDOMFacade<R> node, FilterMode parentFilterMode) {
        Set<BlockContext> context = node.getContexts();
        Block<R> newEmptyElementBlock = documentsFactory.<R>createBlockBuilder().withText(
            ControlCharacter.EMPTY_ELEMENT.toString()).withContextList(context).withPositionInDocument(
            node.getTextPosition()).withBreakLevel(node.getBreakLevel()).withExcluded(
            node.getFilterMode(parentFilterMode) == FilterMode.EXCLUDE).withType(BlockType.EMPTY_ELEMENT).withReadOnly(
            node.isReadOnly()).build();
        blockToNodeMap.put(newEmptyElementBlock.getPositionInDocument(), node);
        blocks.add(newEmptyElementBlock);
    }

    /**
     * Raises the boundary after the last block to currentBreakLevel when the last block's level
     * weighs less, for example a last block of weight 1 against a current level of weight 3. An
     * included last block is replaced by a copy with the new level. An excluded one is kept, and
     * if the current node is included, an empty read-only block at currentPosition carries the
     * level instead. With no blocks, or when both are excluded, nothing changes.
     */
    private void adjustBreakLevel(List<Block<R>> blocks, Set<BlockContext> currentContext,
        BreakLevel currentBreakLevel, boolean isCurrentlyExcluded, R currentPosition) {
        if (blocks.size() == 0) {
            return;
        }
        int blockIndex = blocks.size() - 1;

        Block<R> lastBlock = blocks.get(blockIndex);

        if (lastBlock.getBreakLevel().getWeight() < currentBreakLevel.getWeight()) {
            if (!lastBlock.isExcluded()) {
                blocks.remove(blockIndex);
                blocks.add(documentsFactory.copyBlock(lastBlock).withBreakLevel(currentBreakLevel).build());
            } else if (!isCurrentlyExcluded) {
                Block<R> newEmptyTextBlock = documentsFactory.<R>createBlockBuilder().withPositionInDocument(
                    currentPosition).withContextList(currentContext).withBreakLevel(currentBreakLevel).withReadOnly(
                    true).build();
                blocks.add(newEmptyTextBlock);
            }
        }
    }

    /**
     * Resolves the node's filter mode from its parent's, marks a boundary before the node at its
     * text start, emits blocks for it, then marks a boundary after it at its text end.
     */
    private void extractFromDOMNode(DOMNodeWrapper<R> node, List<Block<R>> blocks, FilterMode parentFilterMode) {
        FilterMode currentFilterMode = node.getFilterMode(parentFilterMode);

        adjustBreakLevel(blocks, node.getContexts(), node.getBreakLevel(), currentFilterMode == FilterMode.EXCLUDE,
            node.getTextStartPosition());

        // Empty or skipped elements are emitted whole, and their children are not visited.
        if (node.isSkippedElement() || node.isEmptyElement()) {
            addEmptyElementBlock(blocks, node, parentFilterMode);

            if (node.isLink() && currentFilterMode.equals(FilterMode.INCLUDE)) {
                linkNodes.add(node);
            }

        } else if (node.hasText()) {
            addTextBlock(blocks, node, parentFilterMode);
        } else {

            if (node.isLink() && currentFilterMode.equals(FilterMode.INCLUDE)) {
                linkNodes.add(node);
            }

            // Blocks of parenthetic children are held here so they land after all non-parenthetic
            // siblings' blocks, whatever order the children come in.
            List<Block<R>> parentheticBlocks = Lists.newArrayList();

            for (DOMNodeWrapper<R> child : node) {
                if (child.isParenthetic()) {
                    extractFromDOMNode(child, parentheticBlocks, currentFilterMode);
                } else {
                    extractFromDOMNode(child, blocks, currentFilterMode);
                }
            }

            // Before the held blocks are appended, the break level of the first one is applied to
            // the end of the main blocks, using its node's text start. If that block came from
            // adjustBreakLevel it has no map entry, and the step is skipped.
            if (parentheticBlocks.size() > 0) {
                Block<R> firstParentheticBlock = parentheticBlocks.get(0);

                CommonDOMFacade<R> firstParentheticNode = blockToNodeMap.get(firstParentheticBlock.getPositionInDocument());
                if (firstParentheticNode != null) {
                    adjustBreakLevel(blocks, firstParentheticBlock.getContextList(),
                        firstParentheticBlock.getBreakLevel(), firstParentheticBlock.isExcluded(),
                        firstParentheticNode.getTextStartPosition());
                }
            }

            blocks.addAll(parentheticBlocks);

        }

        adjustBreakLevel(blocks, node.getContexts(), node.getBreakLevel(), currentFilterMode == FilterMode.EXCLUDE,
            node.getTextEndPosition());
    }

    /**
     * Each link block takes the link attribute value as its text and a SENTENCE break level so it
     * stands apart from its neighbours; no excluded flag is set, since only INCLUDE links are
     * collected.
     */
    private void extractLinkBlocks(List<Block<R>> blocks) {
        for (DOMNodeWrapper<R> node : linkNodes) {
            BlockBuilder<R> blockBuilder = documentsFactory.createBlockBuilder();
            blockBuilder.withText(node.getLinkAttributeValue());
            blockBuilder.withContextList(node.getContexts());
            blockBuilder.withBreakLevel(BreakLevel.SENTENCE);
            blockBuilder.withReadOnly(node.isReadOnly());
            blockBuilder.withPositionInDocument(node.getLinkPosition());
            blocks.add(blockBuilder.build());
        }
    }
}
