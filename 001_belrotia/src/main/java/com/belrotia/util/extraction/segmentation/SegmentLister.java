package com.belrotia.util.extraction.segmentation;

import belrotia.ContextElement;
import belrotia.HashUtil;
import belrotia.OffsetSpan;
import belrotia.Transducer;

import com.belrotia.util.Logging;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.BreakLevel;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.InclusionMode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A Transducer that simply memorizes all segments along with their segment status, i.e. their 
 * segment type, inclusion mode and break level. The segments can be retrieved for later analysis.
 * 
 * The Segment type is the type of markup that was found in a segment (e.g., start tag, text, ...). 
 * 
 * Inclusion mode specifies if a segment should be included, excluded or inline excluded.
 * 
 * Break level specifies the kind of break to generate after the segment in case no more specific 
 * break elements are found later in the document.
 */
public class SegmentLister implements Transducer {
	
	/**
	 * Enum with the different types of markup contributing to a segment. 
	 *
	 */
	public enum SegmentType {
        SEGMENT_START, SEGMENT_END, EMPTY_ELEMENT, TEXT, ENTITY, OTHER
	}
	
	/**
	 * Object aggregating all relevant aspects of the inclusion status, i.e. the situation
	 * after a file extraction transducer processed the input markup up to this position.
	 *
	 */
	public static class SegmentStatus implements Comparable<SegmentStatus> {
		
	    private final SegmentType type;
	    private final InclusionMode inclusionMode;
	    private final BreakLevel breakLevel;
	    
	    public SegmentStatus(SegmentType type, InclusionMode inclusionMode, BreakLevel breakLevel) {
	        // Nulls are rejected here so compareStatus, equals and hashCode need no null handling.
	        if (type == null || inclusionMode == null || breakLevel == null) {
	            throw new IllegalArgumentException("Invalid null argument to segment status constructor");
	        }
	        this.type = type;
	        this.inclusionMode = inclusionMode;
	        this.breakLevel = breakLevel;
	    }
	    
	    /**
	     * Orders by type, then inclusion mode, then break level, each by enum declaration order. A
	     * result of 0 means all three are equal, so equals and hashCode stay consistent with
	     * compareTo.
	     */
	    public int compareStatus(SegmentStatus y) {
	        if (type != y.type)
	            return type.compareTo(y.type);
	        if (inclusionMode != y.inclusionMode)
	            return inclusionMode.compareTo(y.inclusionMode);
	        return breakLevel.compareTo(y.breakLevel);
	    }
	    
	    @Override
	    public int hashCode() {
	        return HashUtil.hashOf(type, inclusionMode, breakLevel);
	    }
	    
	    @Override
	    public boolean equals(Object other) {
	        if (!(other instanceof SegmentStatus))
	            return false;
	        return compareStatus((SegmentStatus) other) == 0;
	    }
	    
	    @Override
	    public String toString() {
	        return "(" + type + ", " + inclusionMode + ", " + breakLevel + ")";
	    }
	    
		@Override
		public int compareTo(SegmentStatus o) {
			return compareStatus(o);
		}
	}
	
	
	/**
	 * Each span runs from one event's offset to the next event's offset and carries the status of
	 * the earlier event.
	 */
	private final List<OffsetSpan<SegmentStatus>> segments = new ArrayList<OffsetSpan<SegmentStatus>>();
	private final LinkedList<BreakLevel> breakLevelStack = new LinkedList<BreakLevel>();
	/**
	 * Status of the latest event. It is added to segments only when another event arrives, so the
	 * final event never yields a span of its own.
	 */
	private SegmentStatus currentStatus = null;
	/**
	 * -1 means no event has been seen yet.
	 */
	private int lastOffset = -1;
	
	public List<OffsetSpan<SegmentStatus>> getSegments() {
		return segments;
	}
	
	@Override
	public void startElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel) {
	    // The span is recorded before the push, so it uses the break level passed in. The stack
	    // push affects only the events that follow.
	    recordSegment(offset, SegmentType.SEGMENT_START, mode, breakLevel);
	    breakLevelStack.add(breakLevel);
	}

	@Override
	public void endElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel) {
	    recordSegment(offset, SegmentType.SEGMENT_END, mode, breakLevel);
	    // Requires a matching startElement: LinkedList.removeLast on an empty stack throws
	    // NoSuchElementException.
	    breakLevelStack.removeLast();
	}
	
	@Override
	public void emptyElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel) {
	    // Empty elements do not push a level, so following text keeps the enclosing element's
	    // level.
	    recordSegment(offset, SegmentType.EMPTY_ELEMENT, mode, breakLevel);
	}
	
	@Override
	public void text(int offset, String text, InclusionMode mode) {
	    recordSegment(offset, SegmentType.TEXT, mode, currentBreakLevel());
	    if (Logging.extraction.isDebugEnabled() && breakLevelStack.isEmpty()) {
	        // lastOffset is the offset just recorded, after any clamping.
	        Logging.extraction.debug("Using default break level for text without defined break level at position " + lastOffset);
	    }
	}

    @Override
    public void entity(int offset, String entity, String replacement, InclusionMode mode) {
        recordSegment(offset, SegmentType.ENTITY, mode, currentBreakLevel());
        if (Logging.extraction.isDebugEnabled() && breakLevelStack.isEmpty()) {
            Logging.extraction.debug("Using default break level for text without defined break level at position " + lastOffset);
        }
    }

    @Override
    public void otherMarkup(int offset, InclusionMode mode) {
        recordSegment(offset, SegmentType.OTHER, mode, currentBreakLevel());
    }

    private BreakLevel currentBreakLevel() {
        // Content outside any open element breaks at token level.
        return breakLevelStack.isEmpty() ? BreakLevel.TOKEN : breakLevelStack.getLast();
    }

    private void recordSegment(int offset, SegmentType type, InclusionMode mode, BreakLevel breakLevel) {
        int currentOffset;
        // Offsets that go backwards are clamped to the last offset, giving a zero-length span
        // instead of a negative one. For example, events at 4, 10 and 7 give the spans (4,10) and
        // (10,10).
        if (offset < lastOffset) {
            if (Logging.extraction.isDebugEnabled()) {
                Logging.extraction.debug(String.format("Ignoring illegal offset %d found after larger offset %d", offset, lastOffset));
            }
            currentOffset = lastOffset;
        } else {
            currentOffset = offset;
        }
	    // Only the first event has no pending status, so the initial -1 never starts a span.
	    if (currentStatus != null) { 
	        segments.add(new OffsetSpan<SegmentStatus>(lastOffset, currentOffset, currentStatus));
	    }
        lastOffset = currentOffset;
        currentStatus = new SegmentStatus(type, mode, breakLevel);
	}
	
}
