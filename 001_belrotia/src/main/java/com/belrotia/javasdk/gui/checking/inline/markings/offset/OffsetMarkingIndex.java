/*
 * Looks up marking keys by character offset and ranges by key, and reports whether end offsets
 * count as part of a range.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.Set;

@SuppressWarnings("ReturnOfNull")
public interface OffsetMarkingIndex {

  /**
   * Empty index that returns Key.NULL, a new empty mutable set for each ranges query, and false
   * for end inclusiveness.
   */
  OffsetMarkingIndex NULL = new OffsetMarkingIndex() {
    @Override
    public Key getKeyByOffset(int offset) {
      return Key.NULL;
    }

    @Override
    public Set<Range> getRanges(Key key) {
      return Sets.newHashSet();
    }

    @Override
    public boolean isEndOffsetInclusive() {
      return false;
    }
  };

  Key getKeyByOffset(int offset);

  Set<Range> getRanges(Key key);

  boolean isEndOffsetInclusive();

}
