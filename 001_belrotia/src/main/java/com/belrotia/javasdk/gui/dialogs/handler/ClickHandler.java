/*
 * Callback run on a click; NULL is a shared do-nothing instance used as a default.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface ClickHandler {
    ClickHandler NULL = new ClickHandler() {
        @Override
        public void onClick() {
            //nothing
        }
    };

    void onClick();
}
