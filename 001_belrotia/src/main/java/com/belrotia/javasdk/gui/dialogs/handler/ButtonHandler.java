/*
 * Contract for a button that can be enabled, given click handlers and marked default or escape.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface ButtonHandler extends CanEnable {

    void addClickHandler(ClickHandler clickHandler);

    void setDefault();

    void setEscape();


}
