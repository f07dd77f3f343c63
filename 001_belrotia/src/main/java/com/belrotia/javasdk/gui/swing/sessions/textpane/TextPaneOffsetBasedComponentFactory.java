/*
 * Adapts a Swing JTextPane to the offset-based marking components. The constructor builds one
 * marking index and one marking list over the same pane, and later calls reuse them.
 * createOffsetEditorView returns a new view on each call. createOffsetMarkingList returns the same
 * shared list every time, and createMarkingStore wraps that same list in a store from the GUI
 * factory, so the stores and the list work on the same highlights.
 */
package com.belrotia.javasdk.gui.swing.sessions.textpane;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;
import com.belrotia.javasdk.gui.swing.SwingUtilsFacade;

import javax.swing.JTextPane;

public class TextPaneOffsetBasedComponentFactory implements OffsetComponentFactory {
    private final JTextPane textPane;
    private final SwingUtilsFacade mySwingUtils;
    private final TextPaneOffsetMarkingList textPaneOffsetMarkingList;
    private final GuiFactory guiFactory;

    public TextPaneOffsetBasedComponentFactory(final GuiFactory guiFactory, final JTextPane textPane, final SwingUtilsFacade mySwingUtils) {
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        Preconditions.checkNotNull(textPane, "textPane should not be null");
        Preconditions.checkNotNull(mySwingUtils, "mySwingUtils should not be null");
        this.textPane = textPane;

        this.mySwingUtils = mySwingUtils;
        this.guiFactory = guiFactory;
        // The index reads markings back from the pane's document attributes, so it must share the
        // pane that the list writes into. Otherwise lookups would not see what the list adds.
        final TextPaneOffsetMarkingIndex index = new TextPaneOffsetMarkingIndex(textPane);
        textPaneOffsetMarkingList = new TextPaneOffsetMarkingList(index, textPane);
    }

    @Override
    public OffsetEditorView createOffsetEditorView() {
        return new TextPaneOffsetEditorView(textPane, mySwingUtils);
    }

    @Override
    public MarkingStore createMarkingStore() {
        return guiFactory.markingStoreFactory().create(textPaneOffsetMarkingList);
    }

    @Override
    public OffsetMarkingList createOffsetMarkingList() {
        return textPaneOffsetMarkingList;
    }

}
