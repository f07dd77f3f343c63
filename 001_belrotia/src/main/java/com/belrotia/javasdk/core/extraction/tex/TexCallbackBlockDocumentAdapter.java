/*
 * Turns tex parser events into blocks on a BlockDocumentBuilder. Blocks are first collected in a
 * stack of lists: the constructor pushes the bottom list, text goes into the top list, and some
 * commands push a list at start and handle it at end. A list reaches the builder only when
 * popBlockList pops it, adding its blocks followed by a paragraph-end block. For that reason
 * finish must run after scanning. A footnote's list is flushed before the surrounding text still
 * held below it.
 */
package com.belrotia.javasdk.core.extraction.tex;

import belrotia.ListFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockType;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Tex callback adapter to {@link BlockDocumentBuilder}
 */
final class TexCallbackBlockDocumentAdapter implements TexCallback
{

    private final BlockDocumentBuilder<Integer> blockDocumentBuilder;

    private final DocumentsFactory documents;

    /**
     * commandStart pushes a list for parenthetic, ignored and empty commands, and commandEnd pops
     * one for the same sets.
     */
    private final Stack<List<Block<Integer>>> blocks = new Stack<List<Block<Integer>>>();

    private final Set<String> parentheticCommands = SetFactory.newSet("footnote", "todo", "cite");

    private final Set<String> paragraphCommands = SetFactory.newSet("section", "chapter", "paragraph", "subsection", "subsubsection", "item");

    private final Set<String> ignoredCommands = SetFactory.newSet("label", "ref", "pic", "picsmall", "twopic", "include", "clearpage", "pagenumbering", "verbatim", "pagestyle", "usepackage",
            "newcommand", "newenvironment", "bibliographystyle", "documentclass", "thispagestyle", "documentclass", "lstlisting", "pdfbookmark");

    /**
     * Text equal to one of these exact strings yields no block.
     */
    private final Set<String> ignoredText = SetFactory.newSet("scrbook", "toc", "");

    private final Set<String> emptyCommands = SetFactory.newSet("nocheck");

    /**
     * Constructor.
     *
     * @param blockDocumentBuilder builder where the blocks shall be added.
     * @param documents factory used to create the blocks.
     */
    public TexCallbackBlockDocumentAdapter(BlockDocumentBuilder<Integer> blockDocumentBuilder, DocumentsFactory documents)
    {
        Preconditions.checkNotNull(documents, "documents should not be null");
        Preconditions.checkNotNull(blockDocumentBuilder, "blockDocumentBuilder should not be null");
        this.blockDocumentBuilder = blockDocumentBuilder;
        this.documents = documents;
        createBlockList();
    }

    private void createBlockList()
    {
        blocks.push(ListFactory.<Block<Integer>> newList());
    }

    public void finish()
    {
        while (!blocks.isEmpty())
        {
            popBlockList();
        }
    }

    @Override
    public void text(int offset, String text)
    {
        // Only spaces and tabs are stripped for this check, so text that is only a line break
        // still becomes a block.
        if (text.replace("\t", "").replace(" ", "").isEmpty() || ignoredText.contains(text))
        {
            return;
        }
        Block<Integer> block = createBlockBuilder().withText(text).withPositionInDocument(offset).build();
        addBlock(block);
    }

    private void addBlock(Block<Integer> block)
    {
        blocks.peek().add(block);
    }

    private BlockBuilder<Integer> createBlockBuilder()
    {
        return documents.createBlockBuilder();
    }

    @Override
    public void commandStart(String command)
    {
        if (isCommand(parentheticCommands, command))
        {
            // Footnote-like commands get their own list, which is later flushed to the builder as
            // a separate paragraph.
            createBlockList();
        }
        if (isCommand(ignoredCommands, command))
        {
            // Blocks collected for ignored commands are discarded when the command ends.
            createBlockList();
        }
        if (isCommand(emptyCommands, command))
        {
            createBlockList();
        }
        // An opening brace reported as a command start adds a paragraph-end block to the top list.
        if ("{".equals(command))
        {
            addBlock(createParagraphEndBlock());
        }
    }

    @Override
    public void commandEnd(String command)
    {

        if (isCommand(paragraphCommands, command))
        {
            // Section-like commands close their paragraph when they end. The break goes into the
            // current list, not directly into the builder.
            addBlock(createParagraphEndBlock());

        }
        if (isCommand(parentheticCommands, command))
        {
            popBlockList();
        }
        if (isCommand(emptyCommands, command))
        {
            // The collected blocks are replaced by a single EMPTY_ELEMENT block at the position of
            // the first one. An empty list leaves nothing.
            List<Block<Integer>> pop = blocks.pop();
            if (!pop.isEmpty())
            {
                addBlock(createBlockBuilder().withBreakLevel(BreakLevel.NONE).withType(BlockType.EMPTY_ELEMENT)
                        .withPositionInDocument(pop.get(0).getPositionInDocument()).build());
            }
        }
        if (isCommand(ignoredCommands, command))
        {
            blocks.pop();
        }
    }

    private static boolean isCommand(Set<String> commandSet, String command)
    {
        // Stars are removed before lookup, so section* is handled like section.
        return commandSet.contains(command.replace("*", ""));
    }

    private void popBlockList()
    {
        for (Block<Integer> block : blocks.pop())
        {
            blockDocumentBuilder.add(block);
        }
        // Every flushed list ends with a paragraph break, even an empty list, so finish adds one
        // break per remaining list.
        blockDocumentBuilder.add(createParagraphEndBlock());
    }

    private Block<Integer> createParagraphEndBlock()
    {
        Block<Integer> createParagraphEndBlock = createBlockBuilder().withBreakLevel(BreakLevel.PARAGRAPH).build();
        return createParagraphEndBlock;
    }

	/**
	 * Attribute events are dropped, so no block is created for them.
	 */
	@Override
	public void attribute(int offset, String text) {		
	}

}
