/*
 * Button contract that can also be shown or hidden.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface HideableButtonHandler extends ButtonHandler, CanSetVisibility {
}
