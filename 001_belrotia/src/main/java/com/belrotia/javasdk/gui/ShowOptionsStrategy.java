/*
 * Decides whether an options dialog is shown: Always and Never ignore validity, and
 * OnInvalidOptions shows it only when isSettingsValid is false.
 */
package com.belrotia.javasdk.gui;

public enum ShowOptionsStrategy {
    Always,
    OnInvalidOptions,
    Never;

    public boolean haveToShowOptions(boolean isSettingsValid) {
        if (this == Always) {
            return true;
        }
        if (this == Never) {
            return false;
        }
        if (!isSettingsValid && this == OnInvalidOptions) {
            return true;
        }
        return false;
    }
}
