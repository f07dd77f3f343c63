/*
 * Wraps a JToggleButton as a named toggle handler: the toggle state is served by the
 * ToggleHandlerSwingJToggleButtonAdapter given to the base class, while caption text and enabling
 * are read and written on the button itself.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.AbstractNamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;

import javax.swing.JToggleButton;

public class NamedToggleSwingToggleButtonAdapter extends AbstractNamedHandler<ToggleHandler> {

    private final JToggleButton toggleButton;

    public NamedToggleSwingToggleButtonAdapter(JToggleButton toggleButton) {
        super(new ToggleHandlerSwingJToggleButtonAdapter(toggleButton));
        Preconditions.checkNotNull(toggleButton, "checkBox should not be null");
        this.toggleButton = toggleButton;
    }

    @Override
    public void setCaption(String caption) {
        toggleButton.setText(caption);
    }

    @Override
    public String getCaption() {
        return toggleButton.getText();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        toggleButton.setEnabled(isEnabled);
    }

}
