/*
 * Contract for a progress display that takes an integer value and a text.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface ProgressHandler {
    void setValue(int value);

    void setText(String text);
}
