/*
 * Represents a span of non-negative positions whose begin never exceeds its end, with length end
 * minus begin. Bounds given in reverse order are swapped. Equality depends only on the two bounds,
 * and intersect yields a possibly empty overlap.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;

public class RangeImpl implements Range
{

    private final int begin;

    private final int end;

    public RangeImpl(int begin, int end) {
        Preconditions.checkArgument(begin >= 0, "Range shall not start at a negative position");
        Preconditions.checkArgument(end >= 0, "Range shall not end at a negative position");
        // Swaps reversed bounds: new RangeImpl(7, 3) stores begin 3 and end 7, giving length 4.
        this.begin = Math.min(begin, end);
        this.end = Math.max(begin, end);
    }

    @Override
    public int getBegin() {
        return begin;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public int getLength() {
        return end - begin;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + begin;
        result = prime * result + end;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Accepts any Range implementation, so a RelativeRangeImpl equals a RangeImpl with the
        // same bounds.
        if (!Range.class.isInstance(obj)) {
            return false;
        }
        Range other = (Range) obj;
        if (begin != other.getBegin()) {
            return false;
        }
        if (end != other.getEnd()) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public Range intersect(Range range) {
        int intersectionBegin = Math.max(this.getBegin(), range.getBegin());
        int intersectionEnd = Math.min(this.getEnd(), range.getEnd());
        // Disjoint ranges give an empty range at the later begin: 0..5 with 8..10 gives begin 8
        // and end max(8, 5) = 8, so the length is 0.
        return new RangeImpl(intersectionBegin, Math.max(intersectionBegin, intersectionEnd));
    }
    
    @Override
    public String toString() {
        return "RangeImpl [begin=" + begin + ", end="
                + end + "]";
    }
}
