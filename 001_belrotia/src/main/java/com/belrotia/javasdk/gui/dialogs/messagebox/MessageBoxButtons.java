/*
 * Button layouts a message box can use; Ok is the model default.
 */
package com.belrotia.javasdk.gui.dialogs.messagebox;

public enum MessageBoxButtons {

    YesNo(),
    Ok()
}
