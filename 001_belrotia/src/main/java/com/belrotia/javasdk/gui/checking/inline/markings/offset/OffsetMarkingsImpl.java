/*
 * Applies markings to an editor through offsets: a calculator turns each marking into absolute
 * ranges that are stored in the marking list under the marking's key, while recolor, remove and
 * read-only checks are passed through by key. Replacing text gathers every range of the chosen
 * keys from the list's index, removes those keys, then edits the editor text from the last range
 * in sorted order to the first.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.RangeComparator;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.sessions.impl.Markings;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class OffsetMarkingsImpl implements Markings {
  private final OffsetMarkingList offsetMarkingList;
  private final OffsetCalculator offsetCalculator;
  private final OffsetEditorView offsetEditorView;

  public OffsetMarkingsImpl(OffsetCalculator offsetCalculator,
      OffsetMarkingList offsetMarkingList, OffsetEditorView offsetEditorView) {
    Preconditions.checkNotNull(offsetMarkingList, "offsetMarkingList should not be null");
    Preconditions.checkNotNull(offsetCalculator, "offsetCalculator should not be null");
    Preconditions.checkNotNull(offsetEditorView, "offsetEditorView should not be null");

    this.offsetCalculator = offsetCalculator;
    this.offsetMarkingList = offsetMarkingList;
    this.offsetEditorView = offsetEditorView;
  }

  @Override
  public void mark(Marking marking) {
    Preconditions.checkNotNull(marking, "marking should not be null");

    // One marking can yield several ranges; each becomes its own list entry under the same key,
    // color and type.
    for (AbsoluteRange range : offsetCalculator.calculateOffsets(marking)) {
      offsetMarkingList.add(marking.getKey(), range, marking.getColor(), marking.getMarkingType());
    }
  }

  @Override
  public void reColor(Key key, MarkingColor newMarkingColor, MarkingType markingType) {
    Preconditions.checkNotNull(markingType, "markingType should not be null");
    Preconditions.checkNotNull(newMarkingColor, "newMarkingColor should not be null");
    Preconditions.checkNotNull(key, "key should not be null");

    offsetMarkingList.reColor(key, newMarkingColor, markingType);
  }

  @Override
  public void remove(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");

    offsetMarkingList.remove(key);
  }

  @Override
  public void replaceTextAndRemoveMarking(Set<Key> markingKeysToReplace, String replacementText) {
    Preconditions.checkNotNull(markingKeysToReplace, "keys should not be null");
    Preconditions.checkNotNull(replacementText, "replacement should not be null");

    OffsetMarkingIndex index = offsetMarkingList.getIndex();

    List<Range> sortedKeyRanges = ListFactory.newArrayList();
    // Ranges are read from the index while all the keys are still in the list; the removal loop
    // comes only after.
    for (Key key : markingKeysToReplace) {
      Set<Range> ranges = index.getRanges(key);
      Preconditions.checkNotNull(ranges, "ranges should not be null");
      sortedKeyRanges.addAll(ranges);
    }
    for (Key key : markingKeysToReplace) {
      offsetMarkingList.remove(key);
    }
    int size = sortedKeyRanges.size();
    // No ranges, including an empty key set, means no edit, though the keys have already been
    // removed by this point.
    if (size == 0) {
      return;
    }
    Collections.sort(sortedKeyRanges, RangeComparator.INSTANCE);
    // replace from the back so earlier offsets stay valid
    for (int i = size - 1; i > 0; i--) {
      final Range range = sortedKeyRanges.get(i);
      offsetEditorView.replace(range, "");
    }
    offsetEditorView.replace(sortedKeyRanges.get(0), replacementText);
  }

  @Override
  public boolean isReadOnly(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");

    // All of the key's ranges go to the editor view, which decides read-only status for them
    // together.
    return offsetEditorView.isReadOnly(offsetMarkingList.getIndex().getRanges(key));
  }

  @Override
  public String toString() {
    return "OM [" + offsetMarkingList + ", " + offsetEditorView + "]";
  }

}
