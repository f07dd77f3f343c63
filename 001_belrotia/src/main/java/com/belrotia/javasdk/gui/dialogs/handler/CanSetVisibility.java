/*
 * Single-method contract for components that can be shown or hidden.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface CanSetVisibility {
    void setVisibility(boolean visible);
}
