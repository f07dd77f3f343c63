/*
 * Contract for an element that can be enabled and has text that can be read and set.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface TextHandler extends CanEnable {

    String getText();

    void setText(String text);
}
