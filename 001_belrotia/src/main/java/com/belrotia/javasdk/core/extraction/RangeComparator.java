/*
 * Orders ranges by begin, then by end, and builds equality, min, max and overlap tests on that
 * order. It has a single shared instance, since the constructor is private.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Comparator;

public class RangeComparator implements Comparator<Range> {
	private RangeComparator() {
	}

	public static final RangeComparator INSTANCE = new RangeComparator();

	/**
	 * Example: [2,5) sorts before [2,7), and both sort after [1,9).
	 */
	@Override
	public int compare(Range range1, Range range2) {
		Preconditions.checkNotNull(range1, "range1 should not be null");
		Preconditions.checkNotNull(range2, "range2 should not be null");

		if (range1.getBegin() < range2.getBegin()) {
			return -1;
		}
		if (range1.getBegin() > range2.getBegin()) {
			return 1;
		}
		if (range1.getEnd() < range2.getEnd()) {
			return -1;
		}
		if (range1.getEnd() > range2.getEnd()) {
			return 1;
		}

		return 0;
	}
	
	public boolean equals(Range range1, Range range2) {
		Preconditions.checkNotNull(range1, "marking1 should not be null");
		Preconditions.checkNotNull(range2, "range2 should not be null");

		return this.compare(range1, range2) == 0;
	}

	/**
	 * The range that sorts first can only overlap the other if its end passes the other's begin.
	 * Ranges that only touch do not overlap: [0,5) and [5,8) give false, while [0,5) and [3,4)
	 * give true.
	 */
	public boolean overlaps(Range range1, Range range2) {
		Preconditions.checkNotNull(range1, "range1 should not be null");
		Preconditions.checkNotNull(range2, "range2 should not be null");
		Range smaller = min(range1, range2);
		Range bigger = max(range1, range2);

		if (smaller.getEnd() <= bigger.getBegin()) {
			return false;
		}

		return true;
	}

	/**
	 * When the two ranges compare equal, max returns range1 and min returns range2, so both calls
	 * on equal ranges return different objects.
	 */
	public Range max(Range range1, Range range2) {
		Preconditions.checkNotNull(range1, "range1 should not be null");
		Preconditions.checkNotNull(range2, "range2 should not be null");

		if (compare(range1, range2) < 0) {
			return range2;
		} else {
			return range1;
		}
	}
	
	public Range min(Range range1, Range range2){
		Preconditions.checkNotNull(range1, "range1 should not be null");
		Preconditions.checkNotNull(range2, "range2 should not be null");

		if(compare(range1, range2) < 0){
			return range1;
		}
		else{
			return range2;
		}
	}
}
