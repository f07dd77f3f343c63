/*
 * Moves between markings in an editor by text offset, asking the editor view for caret, selection
 * and text length and the marking index for the key covering an offset. Searches walk offsets from
 * a start point and wrap around the text; a key's whole extent runs from its lowest begin to its
 * highest end and is used to place the caret or find its screen area.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

import java.util.Set;

public class OffsetMarkingNavigator implements MarkingNavigator {

  private final OffsetMarkingIndex offsetMarkingIndex;
  private final OffsetEditorView offsetEditorView;

  public OffsetMarkingNavigator(OffsetMarkingIndex offsetMarkingIndex,
      OffsetEditorView cursorInfo) {
    Preconditions.checkNotNull(offsetMarkingIndex, "offsetMarkingIndex should not be null");
    Preconditions.checkNotNull(cursorInfo, "cursorInfo should not be null");

    this.offsetMarkingIndex = offsetMarkingIndex;
    this.offsetEditorView = cursorInfo;
  }

  private Key getNextKeyFromOffset(int startOffset, Direction direction) {
    Preconditions.checkNotNull(direction, "direction should not be null");
    final int l = offsetEditorView.getTextLength();
    final int step = direction.getStep();

    // walks the whole text once, wrapping around at either end
    for (int i = startOffset; i * step < startOffset * step + l; i = i + step) {
      // Adding l first keeps the result non-negative, so a start of -1 (caret at 0, searching
      // back) maps to the last offset.
      int offset = (i + l) % l;
      Key key = offsetMarkingIndex.getKeyByOffset(offset);
      if (!Key.NULL.equals(key)) {
        return key;
      }
    }
    return Key.NULL;
  }

  @Override
  public Key getKeyFromCursor(Direction direction) {
    Preconditions.checkNotNull(direction, "direction should not be null");
    final int offset = offsetEditorView.getCaretOffset();
    // Going back starts one offset before the caret, so the search begins at the character
    // preceding it rather than the one at the caret.
    int startOffset = direction == Direction.Previous ? offset - 1 : offset;
    return getNextKeyFromOffset(startOffset, direction);
  }


  Range getCompleteRange(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");
    int begin = Integer.MAX_VALUE;
    int end = Integer.MIN_VALUE;
    for (Range r : offsetMarkingIndex.getRanges(key)) {
      begin = Math.min(begin, r.getBegin());
      end = Math.max(end, r.getEnd());
    }
    // Example: ranges 3–5 and 10–12 give 3–12, gap included; a key with no ranges leaves begin at
    // MAX_VALUE and yields Range.NULL.
    return (Integer.MAX_VALUE == begin) ? Range.NULL : new RangeImpl(begin, end);
  }

  @Override
  public Key getKey(Key key, Direction direction) {
    Preconditions.checkNotNull(key, "key should not be null");
    Preconditions.checkNotNull(direction, "direction should not be null");

    Range range = getCompleteRange(key);

    return getNextKeyFromOffset(getOffsetToStartSearch(direction, range), direction);
  }

  private int getOffsetToStartSearch(Direction direction, Range range) {
    if (direction == Direction.Next) {
      // When the end offset belongs to the marking, the search must start one past it, or it would
      // find the same key again.
      if (offsetMarkingIndex.isEndOffsetInclusive()) {
        return range.getEnd() + 1;
      } else {
        return range.getEnd();
      }
    } else {
      return range.getBegin() - 1;
    }
  }

  @Override
  public Area getLocationOnScreen(Key key) {
    Range range = getCompleteRange(key);
    return offsetEditorView.getLocationOnScreen(range);
  }

  @Override
  public void setCaretAtStartOfKey(Key key) {
    Range range = getCompleteRange(key);
    offsetEditorView.setCaretOffset(range.getBegin());
  }

  @Override
  public Key getKeyOnCaret() {
    return offsetMarkingIndex.getKeyByOffset(offsetEditorView.getCaretOffset());
  }

  @Override
  public Set<Key> getSelectionKeys() {
    final Set<Key> selectionKeys = SetFactory.newHashSet();
    final Range selection = offsetEditorView.getSelection();
    for (int i = selection.getBegin(); i <= selection.getEnd(); i++) {
      selectionKeys.add(offsetMarkingIndex.getKeyByOffset(i));
    }
    selectionKeys.remove(Key.NULL);
    return selectionKeys;
  }
}
