/*
 * Describes an editor addressed by character offsets: text length, caret, selection, screen area
 * of a range, replacement, read-only checks and checking status display.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;

import java.util.Set;

public interface OffsetEditorView {

  /**
   * A do-nothing view. Setters and status calls are ignored, length and caret are 0, the selection
   * is Range.NULL, nothing is read-only, and each screen query returns a new Area.
   */
  OffsetEditorView NULL = new OffsetEditorView() {

    @Override
    public void setCaretOffset(int offset) {
    }

    @Override
    public void replace(Range range, String replacement) {
    }

    @Override
    public void removeCheckingStatus() {
    }

    @Override
    public boolean isReadOnly(Set<Range> ranges) {
      return false;
    }

    @Override
    public int getTextLength() {
      return 0;
    }

    @Override
    public Range getSelection() {
      return Range.NULL;
    }

    @Override
    public Area getLocationOnScreen(Range range) {
      return new Area();
    }

    @Override
    public int getCaretOffset() {
      return 0;
    }

    @Override
    public void embedCheckingStatus(CheckingStatus checkingStatus) {
    }
  };

  int getTextLength();

  int getCaretOffset();

  void setCaretOffset(int offset);

  Area getLocationOnScreen(Range range);

  Range getSelection();

  void replace(Range range, String replace);

  boolean isReadOnly(Set<Range> ranges);

  void removeCheckingStatus();

  void embedCheckingStatus(CheckingStatus checkingStatus);

}
