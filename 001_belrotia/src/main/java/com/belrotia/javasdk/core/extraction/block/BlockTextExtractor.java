package com.belrotia.javasdk.core.extraction.block;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.extraction.ControlCharacter;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockType;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.server.ContextInformation;

import java.util.List;

public class BlockTextExtractor
{

	public static final BlockTextExtractor INSTANCE = new BlockTextExtractor();

	/**
	 * Hide constructor.
	 */
	private BlockTextExtractor() {
	}


	/**
	 * Appends the text of the block to the given builder and adds control characters.<br/>
	 * Returns the range of the block's text within the builder.
	 * 
	 * @param block
	 *            actual block
	 * @param sb
	 *            text as string builder
	 * @param excluding
	 *            excludeding flag of previous block
	 * @param softExclude
	 *            softExcluded
	 * @param isLastBlock
	 *            whether the block is the last one
	 * @return the range of the block's text
	 */
	public Range extractText(Block<?> block, StringBuilder sb, boolean excluding, boolean softExclude, boolean isLastBlock) {


		// Markers open and close runs of excluded blocks. A start marker comes when an excluded
		// block follows a non-excluded one, and an end marker comes on the way back. Both lie
		// before begin, so they stay outside the returned range.
		if (block.isExcluded() && !excluding) {
			sb.append(ControlCharacter.SKIPPED_ELEMENT_START.toString());
		} else if (!block.isExcluded() && excluding) {
			sb.append(ControlCharacter.SKIPPED_ELEMENT_END.toString());
		}

		int begin = sb.length();

		// A hard-excluded block adds no text and gives an empty range at begin, while soft
		// exclusion keeps the text. Types other than EMPTY_ELEMENT and TEXT add nothing.
		if (!block.isExcluded() || softExclude) {
			if (block.getType().equals(BlockType.EMPTY_ELEMENT)) {
				sb.append(ControlCharacter.EMPTY_ELEMENT.toString());
			} else if (block.getType().equals(BlockType.TEXT)) {
				sb.append(block.getText());
			}
		}

		// end is taken before the break level, so the range holds only the block's text. With 10
		// characters already in sb and text "abc", the range is [10, 13].
		int end = sb.length();

		if (!block.isExcluded() || softExclude) {
			sb.append(block.getBreakLevel().toString());
		}

		// No later block can close a trailing excluded run, so the last block closes it itself.
		if (block.isExcluded() && isLastBlock) {
			sb.append(ControlCharacter.SKIPPED_ELEMENT_END.toString());
		}

		return new RangeImpl(begin, end);
	}

	/**
	 * Each context of the block yields one entry, and all entries share the same request range.
	 */
	public List<ContextInformation> extractContextInformation(Block<?> block, int requestTextBegin, int requestTextEnd) {

		List<ContextInformation> contextInformations = ListFactory.newList();

		for (BlockContext context : block.getContextList()) {
			ContextInformation conInformation = new ContextInformation(context.getName(), requestTextBegin, requestTextEnd, context.getNestingDepth(),
					context.getAttributeMap());
			contextInformations.add(conInformation);
		}
		return contextInformations;
	}

	/**
	 * Yields one "skipped" entry at nesting depth 0, and only for an excluded block while soft
	 * exclusion is on. Otherwise the list is empty.
	 */
	List<ContextInformation> extractSoftExclusionContextInformation(Block<?> block, int requestTextBegin, int requestTextEnd, boolean softExclude) {
		List<ContextInformation> contextInformations = ListFactory.newList();
		if (block.isExcluded() && softExclude) {
			contextInformations.add(new ContextInformation("skipped", requestTextBegin, requestTextEnd, 0));
		}
		return contextInformations;
	}

}
