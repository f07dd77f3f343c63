/*
 * Adapts a GuiUpdateListener to the dialog Listener callback so that each onEvent call runs
 * update(); the inline controller's subclasses add step-mode logic before calling it.
 */
package com.belrotia.javasdk.gui.sessions.controller.inline;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;

class GuiControllerUpdateListener implements Listener {

    private final GuiUpdateListener guiUpdateListener;

    GuiControllerUpdateListener(GuiUpdateListener guiUpdateListener) {
        Preconditions.checkNotNull(guiUpdateListener, "guiUpdateListener should not be null");
        this.guiUpdateListener = guiUpdateListener;
    }

    @Override
    public void onEvent() {
        guiUpdateListener.update();
    }
}
