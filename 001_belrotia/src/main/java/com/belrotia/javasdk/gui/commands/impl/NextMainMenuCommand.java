/*
 * Main-menu variant of the next-marking command. It keeps the parent's click handler, text and
 * image and changes only when it is enabled.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Localizer;

public class NextMainMenuCommand extends NextCommand {

    public NextMainMenuCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText,
                               DocumentSessionControllerProvider documentSessionControllerProvider,
                               Listener commandFinishedListener) {
        super(localizer, imageResourceLoader, isShowText, documentSessionControllerProvider, commandFinishedListener);
    }

    @Override
    public boolean isEnabled() {
        DocumentSessionController documentSessionController = getCheckControllerCallbackProvider().getDocumentSessionController();
        // A single marking is enough here, but only while markings are displayed. A count of 1
        // with markings shown gives true; a count of 5 with them hidden gives false. A count of 0
        // short-circuits, so isMarkingsDisplayed is not called.
        return documentSessionController.getMarkingCount() > 0 && documentSessionController.isMarkingsDisplayed();
    }
}
