/*
 * Receives the outcome of presenting the options. NULL ignores both outcomes, so callers can pass
 * it when no outcome matters.
 */
package com.belrotia.javasdk.gui.dialogs.options;

/**
 * Told whether presenting the options succeeded.
 */
public interface PresentationCallback {

    PresentationCallback NULL = new PresentationCallback() {

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure() {
        }
    };

    void onSuccess();

    void onFailure();
}
