/*
 * Maps the selected state of a JToggleButton, check box or radio button to ToggleHandler's checked
 * state, and routes clicks through ClickHandlerSwingActionListenerAdapter.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;

import javax.swing.JToggleButton;

/**
 * Adapter to make a {@link JToggleButton} (check box, radio button) work as a {@link ToggleHandler}.
 */
public class ToggleHandlerSwingJToggleButtonAdapter implements ToggleHandler {

    private final JToggleButton toggleButton;

    public ToggleHandlerSwingJToggleButtonAdapter(JToggleButton toggleButton) {
        Preconditions.checkNotNull(toggleButton, "toggleButton should not be null");
        this.toggleButton = toggleButton;
    }

    @Override
    public boolean isChecked() {
        return toggleButton.isSelected();
    }

    @Override
    public void setChecked(boolean checked) {
        // Changing the selection from code fires no action event, so click handlers run only for
        // user clicks or doClick.
        toggleButton.setSelected(checked);
    }

    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        // Each call adds another listener, and handlers given earlier keep firing alongside it.
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        toggleButton.addActionListener(new ClickHandlerSwingActionListenerAdapter(clickHandler));
    }

    @Override
    public boolean isEnabled() {
        return toggleButton.isEnabled();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        toggleButton.setEnabled(isEnabled);
    }
}
