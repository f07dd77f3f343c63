/*
 * Assembles offset-based Markings from three parts: the calculator that maps markings to editor
 * ranges, the list that holds them, and the editor view that displays them.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingsImpl;
import com.belrotia.javasdk.gui.sessions.impl.Markings;

public class MarkingsFactory {

    public Markings createOffsetMarkings(final OffsetCalculator offsetCalculator, final OffsetMarkingList offsetMarkingList,
            final OffsetEditorView offsetEditorView) {
        // Each call yields a new OffsetMarkingsImpl, and the arguments are passed on without
        // checks here.
        return new OffsetMarkingsImpl(offsetCalculator, offsetMarkingList, offsetEditorView);
    }
}
