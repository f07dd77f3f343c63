/*
 * Builds the offset-based components of a document session: markings, navigator and store.
 * createMarkings creates an offset calculator for the document, creates a new offset marking list,
 * and wires both with the editor view into the markings it returns. createNavigator reads the
 * index of the list saved by the latest createMarkings, so it should run afterwards. createStore
 * delegates to offsetComponentFactory and does not depend on that state.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;
import com.belrotia.javasdk.gui.sessions.impl.Markings;

public class OffsetBasedSessionComponentFactory<DocumentType extends Document> implements
    DocumentSessionComponentFactory<DocumentType> {

  private final GuiFactory guiFactory;
  private final OffsetComponentFactory offsetComponentFactory;
  private final OffsetCalculatorFactory<DocumentType> offsetCalculatorFactory;

  private Markings markings = Markings.NULL;
  /**
   * Starts as OffsetMarkingList.NULL so a navigator created before createMarkings gets that list's
   * index instead of failing on null.
   */
  private OffsetMarkingList offsetMarkingList = OffsetMarkingList.NULL;

  public OffsetBasedSessionComponentFactory(final GuiFactory guiFactory,
      final OffsetComponentFactory offsetComponentFactory,
      final OffsetCalculatorFactory<DocumentType> offsetCalculatorFactory) {
    Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
    Preconditions.checkNotNull(offsetComponentFactory, "offsetComponentFactory should not be null");
    Preconditions.checkNotNull(offsetCalculatorFactory, "offsetCalculatorFactory should not be null");

    this.guiFactory = guiFactory;
    this.offsetComponentFactory = offsetComponentFactory;
    this.offsetCalculatorFactory = offsetCalculatorFactory;
  }

  @Override
  public MarkingNavigator createNavigator(OffsetEditorView offsetEditorView) {

    // Uses whichever list the most recent createMarkings stored, so a navigator built after a
    // later createMarkings call points at the newer list.
    return guiFactory.markingNavigators().createOffsetMarkingNavigator(offsetMarkingList.getIndex(),
        offsetEditorView);
  }

  @Override
  public MarkingStore createStore() {
    return offsetComponentFactory.createMarkingStore();
  }

  @Override
  public Markings createMarkings(final DocumentType document, OffsetEditorView offsetEditorView) {
    Preconditions.checkNotNull(document, "document should not be null");

    final OffsetCalculator offsetCalculator = offsetCalculatorFactory.createOffsetCalculator(document);
    // Each call replaces the list that earlier navigators may still refer to.
    offsetMarkingList = offsetComponentFactory.createOffsetMarkingList();
    markings = guiFactory.markings().createOffsetMarkings(offsetCalculator, offsetMarkingList, offsetEditorView);

    return markings;
  }
}
