/*
 * Contract for choosing which set of buttons a message box shows.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxButtons;

public interface MessageBoxButtonsHandler {
    void setButtons(MessageBoxButtons buttons);
}
