/*
 * Contract for a control that can be checked, enabled and given one click handler.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface ToggleHandler extends CanEnable {

    boolean isChecked();

    void setChecked(boolean checked);

    void setClickHandler(ClickHandler clickHandler);

    boolean isEnabled();
}
