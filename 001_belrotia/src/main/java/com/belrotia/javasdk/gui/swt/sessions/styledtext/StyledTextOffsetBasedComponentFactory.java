/*
 * Builds the offset-based editor view, marking store and marking list for one StyledText widget.
 * The constructor creates a single index and a single marking list over that widget. The marking
 * store and createOffsetMarkingList both hand out that same list, so markings added through either
 * end up as style ranges on the one widget.
 */
package com.belrotia.javasdk.gui.swt.sessions.styledtext;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.ExtendedOffsetMarkingList;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;

import org.eclipse.swt.custom.StyledText;

public class StyledTextOffsetBasedComponentFactory implements OffsetComponentFactory {

	private final StyledText styledText;
	private final GuiFactory guiFactory;
	private final ExtendedOffsetMarkingList styledTextOffsetMarkingList;

	public StyledTextOffsetBasedComponentFactory(final GuiFactory guiFactory, final StyledText styledText) {

		Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
		Preconditions.checkNotNull(styledText, "styledText should not be null");

		this.styledText = styledText;
		this.guiFactory = guiFactory;

		StyledTextOffsetMarkingIndex index = new StyledTextOffsetMarkingIndex(styledText);
		// The list holds the index so that callers can reach it through getIndex; the list and the
		// index both work directly on the widget's style ranges.
		styledTextOffsetMarkingList = new StyledTextOffsetMarkingList(index, styledText);
	}

	@Override
	public OffsetEditorView createOffsetEditorView() {
		return new StyledTextOffsetEditorView(styledText, PositionConverter.INSTANCE);

	}

	@Override
	public MarkingStore createMarkingStore() {
		return guiFactory.markingStoreFactory().create(styledTextOffsetMarkingList);
	}

	@Override
	public OffsetMarkingList createOffsetMarkingList() {
		return styledTextOffsetMarkingList;
	}

}
