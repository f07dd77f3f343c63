/*
 * Creates the three offset-based session parts: editor view, marking store and marking list.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;

public interface OffsetComponentFactory {

  OffsetEditorView createOffsetEditorView();

  MarkingStore createMarkingStore();

  OffsetMarkingList createOffsetMarkingList();

}
