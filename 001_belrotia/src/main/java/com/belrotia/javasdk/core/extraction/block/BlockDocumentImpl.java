/*
 * Builds a block document's text by letting BlockTextExtractor append each block in turn, and
 * keeps enough bookkeeping to map text ranges back to block positions. The constructor runs init
 * once. init fills the text, a range map from each block's text span to its position, merged
 * context spans, soft-exclusion spans and an excluded-block count. Context spans of consecutive
 * non-empty blocks that share depth, name and attributes are joined into one span.
 * getOriginalDocumentParts later uses the range map to split a query range into per-block parts.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.RangeMap;
import com.google.common.collect.Sets;
import com.google.common.collect.TreeRangeMap;

import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.AbstractDocument;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

public class BlockDocumentImpl<PositionInDocument> extends AbstractDocument implements BlockDocument<PositionInDocument> {

    /**
     * Pairs a block's span in the extracted text with the block's position in the source document.
     */
    class RangeAndPosition {

        private Range range;
        private PositionInDocument positionInDocument;

        public RangeAndPosition(Range range, PositionInDocument positionInDocument) {
            this.range = range;
            this.positionInDocument = positionInDocument;
        }

    }

    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(BlockDocumentImpl.class);

    /**
     * Finished context spans; filled by addContextInformations as runs end, and by init for runs
     * still open after the last block.
     */
    private final Set<ContextInformation> contexts;

    private final Set<ContextInformation> softExclusions;
    
    private final String text;

    /**
     * Number of blocks flagged excluded, counted during init.
     */
    private int excludedBlocks = 0;
    
    private final BlockTextExtractor blockTextExtractor;
    
    /**
     * Maps the range of each block in the extracted text to that range and the
     * block's position in the original document.
     */
    private RangeMap<Integer, RangeAndPosition> rangeMap;

    protected BlockDocumentImpl(List<Block<PositionInDocument>> blocks, FileName filename, Author author,
            FileFormat fileformat, boolean useSoftExclude, BlockTextExtractor blockTextExtractor) {
        super(filename, author, fileformat, useSoftExclude);
        Preconditions.checkNotNull(blocks, "blocks should not be null");
        Preconditions.checkNotNull(blockTextExtractor, "blockTextExtractor should not be null");

        this.blockTextExtractor = blockTextExtractor;

        contexts = Sets.newHashSet();
        softExclusions = Sets.newHashSet();
        rangeMap = TreeRangeMap.create();
        // Works on a copy of the list, so the caller's list is left as it was.
        text = init(Lists.newArrayList(blocks));
    }

    @Override
    public String getText() {
        return text;
    }

    private String init(List<Block<PositionInDocument>> blocks) {
        StringBuilder sb = new StringBuilder();
        Map<String, ContextInformation> lastContextInformations = Maps.newHashMap();
        // Whether the previous block was excluded; passed to the extractor with each block, and
        // false for the first block.
        boolean excluding = false;
        int addedItems = 0;
        for (Block<PositionInDocument> block : blocks) {
            // True only for the final block, for example the third of three blocks.
            boolean isLastBlock = addedItems == blocks.size() - 1;
            Range rangeInRequest = blockTextExtractor.extractText(block, sb, excluding, isSoftSkipping(),
                isLastBlock);
            
            if(block.isExcluded()){
                excludedBlocks ++;
            }
    
           // Guava's RangeMap ignores empty ranges, so blocks that add no text get no entry and
           // cannot be found by getOriginalDocumentParts.
           rangeMap.put(com.google.common.collect.Range.closedOpen(Integer.valueOf(rangeInRequest.getBegin()), Integer.valueOf(rangeInRequest.getEnd())),
                new RangeAndPosition(rangeInRequest, block.getPositionInDocument()));

            addedItems++;

            // This local list shadows the contexts field; the field is only written through
            // addContextInformations and after the loop.
            List<ContextInformation> contexts = blockTextExtractor.extractContextInformation(block,
                rangeInRequest.getBegin(), rangeInRequest.getEnd());

            softExclusions.addAll(blockTextExtractor.extractSoftExclusionContextInformation(block,
                rangeInRequest.getBegin(), rangeInRequest.getEnd(), isSoftSkipping()));

            // Only blocks that add text take part in merging, so an empty block neither ends nor
            // starts a context run.
            if (rangeInRequest.getEnd() - rangeInRequest.getBegin() > 0) {
                
                lastContextInformations = addContextInformations(lastContextInformations, contexts);
            } 

            excluding = block.isExcluded();
        }

        // Runs still open after the last block are finished here.
        this.contexts.addAll(lastContextInformations.values());

        return sb.toString();
    }

    /**
     * Joins the previous block's context spans with the current block's by key. A key present in
     * both yields one span from the earlier begin to the current end; for example, a p context
     * over [0,5) and again over [5,9) becomes [0,9). Keys found only in the previous map end their
     * run and go to the contexts field, while keys found only in the current map start a new run.
     * The returned map is the run state for the next block.
     */
    private Map<String, ContextInformation> addContextInformations(
            Map<String, ContextInformation> lastContextInformations, List<ContextInformation> contextInformations) {
        Map<String, ContextInformation> result = Maps.newHashMap();

        Map<String, ContextInformation> currentContextInformations = Maps.newHashMap();

        for (ContextInformation contextInformation : contextInformations) {
            currentContextInformations.put(getContextKey(contextInformation), contextInformation);
        }

        Set<String> intersectingKeys = Sets.intersection(lastContextInformations.keySet(), currentContextInformations.keySet());
        for (String key : intersectingKeys) {
            ContextInformation last = lastContextInformations.get(key);
            ContextInformation current = currentContextInformations.get(key);
            ContextInformation newContextInformation = new ContextInformation(last.getName(), last.getBeginIndex(),
                current.getEndIndex(), last.getNestingDepth(), last.getAttributes());
            result.put(getContextKey(newContextInformation), newContextInformation);
        }

        Set<String> notMergedLastKeys = Sets.newHashSet(lastContextInformations.keySet());
        notMergedLastKeys.removeAll(intersectingKeys);
        for (String key : notMergedLastKeys) {
            contexts.add(lastContextInformations.get(key));
        }

        Set<String> notMergedCurrentKeys = Sets.newHashSet(currentContextInformations.keySet());
        notMergedCurrentKeys.removeAll(intersectingKeys);
        for (String key : notMergedCurrentKeys) {
            result.put(key, currentContextInformations.get(key));
        }

        return result;
    }

    /**
     * Builds a key from depth, name and the attribute pairs sorted as strings, so attribute order
     * does not matter; for example, depth 1, name p and attribute class=x give 1|p|[class=x].
     */
    private static String getContextKey(ContextInformation contextInformation) {
        List<String> attributes = Lists.newArrayList(Iterables.transform(contextInformation.getAttributes().entrySet(),
            new Function<Map.Entry<String, String>, String>() {

                @Override
                public String apply(Map.Entry<String, String> input) {
                    return input.getKey() + "=" + input.getValue();
                }
            }));
        Collections.sort(attributes);
        return String.format("%s|%s|%s", Integer.valueOf(contextInformation.getNestingDepth()),
            contextInformation.getName(), attributes.toString());
    }

    @Override
    public Set<ContextInformation> getContextInformation() {
        return contexts;
    }
    
    @Override
    public Set<ContextInformation> getSoftExclusionContextInformation() {
        return softExclusions;
    }

    @Override
    public int getOriginalOffset(int offsetInExtractedText) {
        // Offsets in block documents already match the original offsets.
        return offsetInExtractedText;
    }

    @Override
    public LinkedHashSet<DocumentPart<PositionInDocument>> getOriginalDocumentParts(Range range) {
        Preconditions.checkNotNull(range, "range should not be null");

        LinkedHashSet<DocumentPart<PositionInDocument>> result = Sets.newLinkedHashSet();

        StringBuilder sb = new StringBuilder();

        // The sub-range map clips entries to the query, so the full block span is read from the
        // stored value instead.
        RangeMap<Integer, RangeAndPosition> subRangeMap = rangeMap.subRangeMap(com.google.common.collect.Range.closedOpen(Integer.valueOf(range.getBegin()), Integer.valueOf(range.getEnd())));

        for (Map.Entry<com.google.common.collect.Range<Integer>, RangeAndPosition> rangeAndPositionEntry : subRangeMap.asMapOfRanges().entrySet()) {
            RangeAndPosition rangeAndPosition = rangeAndPositionEntry.getValue();

            if (rangeAndPosition == null) {
                continue;
            }

            // Entries that only touch the query give an empty intersection and are skipped.
            Range intersection = range.intersect(rangeAndPosition.range);

            if (intersection.getLength() == 0) {
                continue;
            }
            
            Range originalRange = rangeAndPosition.range;
            PositionInDocument documentRange = rangeAndPosition.positionInDocument;
            
            int offset = originalRange.getBegin();

            // The part's range is made relative to the block's start offset. For a query [3,8)
            // over blocks [0,5) and [5,10), the parts are [3,5) of the first block and [0,3) of
            // the second, as the debug text rebuilt below by adding the offset back shows.
            DocumentPartImpl<PositionInDocument> documentPart = new DocumentPartImpl<PositionInDocument>(documentRange,
                RelativeRangeImpl.create(intersection, offset));
            result.add(documentPart);
            // The matched text pieces are gathered, separated by |, only when debug logging is on.
            if (logger.isDebugEnabled()) {
                sb.append(text.substring(offset + documentPart.getRelativeRange().getBegin(),
                    offset + documentPart.getRelativeRange().getEnd()));
                sb.append("|");
            }
        }
        logger.debug("DocumentParts for Range: " + range + ": " + sb.toString());
        return result;
    }

    @Override
    public int getNumberOfExcludedBlocks() {
        return excludedBlocks;
    }

}
