/*
 * Creates ranges shifted back by an offset, so range 10..15 with offset 8 becomes 2..7. An offset
 * past the begin gives a negative bound, which the RangeImpl checks reject.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.extraction.documents.block.RelativeRange;

public class RelativeRangeImpl extends RangeImpl implements RelativeRange {

    public static RelativeRange create(Range originalRange, int offset) {
        return new RelativeRangeImpl(originalRange.getBegin() - offset, originalRange.getEnd() - offset);
    }

    public RelativeRangeImpl(int begin, int end) {
        super(begin, end);
    }

}
