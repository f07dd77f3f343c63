/*
 * Single-method contract for anything whose enabled state can be switched on or off.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface CanEnable {

    void setEnabled(boolean isEnabled);
}
