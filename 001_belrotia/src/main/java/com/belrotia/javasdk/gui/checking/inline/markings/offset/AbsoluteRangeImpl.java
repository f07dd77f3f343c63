/*
 * A range type marked as AbsoluteRange. The second constructor copies only the begin and end of
 * any other Range into a new instance.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;

public class AbsoluteRangeImpl extends RangeImpl implements AbsoluteRange {

  public AbsoluteRangeImpl(final int begin, final int end) {
    super(begin, end);
  }

  public AbsoluteRangeImpl(final Range range) {
    super(range.getBegin(), range.getEnd());
  }

}
