/*
 * Creates offset-based MarkingNavigator instances, each combining a marking index with the editor
 * view in a new OffsetMarkingNavigator.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

public class MarkingNavigatorsFactory {

    public MarkingNavigator createOffsetMarkingNavigator(final OffsetMarkingIndex offsetMarkingIndex,
            final OffsetEditorView offsetEditorView) {
        // Both arguments are passed on as given, with no null check here.
        return new OffsetMarkingNavigator(offsetMarkingIndex, offsetEditorView);
    }
}
