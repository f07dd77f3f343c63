/*
 * Shows a non-negative integer in a text handler, or a fixed placeholder once marked unavailable;
 * while unavailable, setInt calls are ignored, so setAvailable(false) must come before setInt for
 * the placeholder to stay.
 */
package com.belrotia.javasdk.gui.dialogs.result;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

class IntegerTextController {

    private static final String DISABLEDSTRING = "---";

    private final TextHandler textHandler;

    private boolean isAvalable = true;

    IntegerTextController(TextHandler textHandler) {
        Preconditions.checkNotNull(textHandler, "textHandler should not be null");

        this.textHandler = textHandler;
    }

    public void setInt(int value) {
        if (!isAvalable) {
            return;
        }
        // Negative values display as 0, so -3 shows "0".
        textHandler.setText("" + Math.max(0, value));
    }

    /**
     * Passing true does not clear the placeholder; the next setInt replaces it.
     */
    public void setAvailable(boolean isAvalable) {
        this.isAvalable = isAvalable;
        if (!isAvalable) {
            textHandler.setText(DISABLEDSTRING);
        }
    }

}
