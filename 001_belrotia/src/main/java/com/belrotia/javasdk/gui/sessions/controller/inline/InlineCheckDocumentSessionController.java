/*
 * Declares what an inline-check session controller adds to DocumentSessionController: activating a
 * marking by key, building or showing its context-menu commands, repainting markings by key and
 * reacting to edits.
 */
package com.belrotia.javasdk.gui.sessions.controller.inline;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.MarkingController;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;

import java.util.List;
import java.util.Set;

public interface InlineCheckDocumentSessionController extends DocumentSessionController {

    /**
     * Shared single instance of NullInlineCheckDocumentSessionController for places that need a
     * controller reference.
     */
    public static final InlineCheckDocumentSessionController NULL = new NullInlineCheckDocumentSessionController();

    List<Command> setActiveMarkingAndGetCommands(Key key, GuiUpdateListener guiContext);

    void setActiveMarkingAndShowPopup(Area locationOnScreen, Key key, GuiUpdateListener guiContext);

    MarkingController getMarkingController();

    void updateMarkings(Set<Key> keys);

    InlineCheckCallback getInlineCheckCallback();

    void onEdit(Key key);
}
