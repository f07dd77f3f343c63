package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.checking.comparative.ComparativeCheckCallback;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSession;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSession;
import com.belrotia.javasdk.gui.checking.inline.RecheckSession;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;

/**
 * A document of the host application opened for checking: extraction, markings and the controller
 * of its last check.
 */
public interface DocumentSession extends InlineCheckSession, CorrectionDialogCheckSession, RecheckSession,
        ComparativeCheckCallback, TagListProvider {

    /**
     * Shared session for when no document is open; its methods do nothing or return empty values,
     * so callers need no null test.
     */
    DocumentSession NULL = new NullDocumentSession();

    boolean isCaretOnMarking();

    void popupContextMenuOnCaret();

    void setGuiUpdateListener(GuiUpdateListener guiUpdateListener);
}
