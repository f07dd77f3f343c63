/*
 * Contract for choosing which icon a message box shows.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;

public interface MessageBoxIconHandler {
    void setIcon(MessageBoxIcon icon);
}
