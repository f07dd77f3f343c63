/*
 * Decides whether the result dialog is shown from whether flags exist. Example: OnFlags with
 * hasFlags true returns true, OnNoFlags with true returns false, and Always and Never ignore the
 * argument.
 */
package com.belrotia.javasdk.gui;

public enum ShowResultStrategy {
    Always,
    OnFlags,
    OnNoFlags,
    Never;

    public boolean needToShowResultDialog(boolean hasFlags) {
        if (this == Always) {
            return true;
        }
        if (this == Never) {
            return false;
        }
        if (this == OnFlags && hasFlags) {
            return true;
        }
        if (this == OnNoFlags && !hasFlags) {
            return true;
        }
        return false;
    }
}
