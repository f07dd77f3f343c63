/*
 * Creates the per-session marking helpers: the navigator and store from the editor view alone, and
 * the markings from the extracted document together with that view.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;

public interface DocumentSessionComponentFactory<DocumentType extends Document> {

  MarkingNavigator createNavigator(OffsetEditorView offsetEditorView);

  MarkingStore createStore();

  Markings createMarkings(DocumentType document, OffsetEditorView offsetEditorView);
}
