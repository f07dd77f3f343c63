/*
 * Exposes the text of any AbstractButton (a push button, check box or radio button) through
 * TextHandler. Null text is rejected. Enabling is forwarded to the button itself, so it affects
 * the button's clicks as well as its label.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import javax.swing.AbstractButton;

/**
 * Adapter from the text of a button (also check box or radio button) to the TextHandler interface.
 */
public class TextHandlerSwingButtonAdapter implements TextHandler {

    private final AbstractButton button;

    public TextHandlerSwingButtonAdapter(AbstractButton button) {
        Preconditions.checkNotNull(button, "button should not be null");
        this.button = button;
    }

    @Override
    public String getText() {
        return button.getText();
    }

    @Override
    public void setText(String text) {
        Preconditions.checkNotNull(text, "text should not be null");
        button.setText(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        button.setEnabled(isEnabled);
    }
}
