/*
 * Wraps a ToggleHandler so a check box can be made unavailable. While unavailable it is disabled,
 * forced unchecked and ignores setChecked calls, and reading the state always asks the handler.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;

public class CheckBoxController {
    private final ToggleHandler checkHandler;
    /**
     * Starts true, so setChecked works until setAvailable(false) is called.
     */
    private boolean available = true;

    public CheckBoxController(final ToggleHandler checkHandler) {
        Preconditions.checkNotNull(checkHandler, "checkHandler should not be null");
        this.checkHandler = checkHandler;
    }

    public CheckBoxController(final ToggleHandler checkHandler, final ClickHandler clickHandler) {
        this(checkHandler);
        // The click handler goes straight to the toggle handler without a null check here.
        checkHandler.setClickHandler(clickHandler);
    }

    public void setChecked(final boolean value) {
        if (!available) {
            return;
        }
        checkHandler.setChecked(value);
    }

    public void setAvailable(final boolean value) {
        available = value;
        checkHandler.setEnabled(value);
        // Re-enabling leaves the box unchecked; any earlier checked state is not restored.
        if (!value) {
            checkHandler.setChecked(false);
        }
    }

    public boolean isChecked() {
        return checkHandler.isChecked();
    }
}
