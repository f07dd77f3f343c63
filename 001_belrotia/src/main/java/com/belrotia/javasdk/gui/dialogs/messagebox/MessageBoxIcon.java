/*
 * Icons a message box can show; Info is the model default.
 */
package com.belrotia.javasdk.gui.dialogs.messagebox;

public enum MessageBoxIcon {

    Info(),
    Error(),
    Question()
}
