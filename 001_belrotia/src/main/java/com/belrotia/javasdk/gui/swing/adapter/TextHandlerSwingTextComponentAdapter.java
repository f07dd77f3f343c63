/*
 * Adapts a text component's whole content to TextHandler: getText returns the full document text,
 * and setText replaces it entirely after rejecting null.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import javax.swing.text.JTextComponent;

/**
 * Adapter from a text field, text area or text pane to the TextHandler interface.
 */
public class TextHandlerSwingTextComponentAdapter implements TextHandler {

    private final JTextComponent textComponent;

    public TextHandlerSwingTextComponentAdapter(JTextComponent textComponent) {
        Preconditions.checkNotNull(textComponent, "textComponent should not be null");
        this.textComponent = textComponent;
    }

    @Override
    public String getText() {
        return textComponent.getText();
    }

    @Override
    public void setText(String text) {
        Preconditions.checkNotNull(text, "text should not be null");
        textComponent.setText(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Disabling also stops the user from typing into the component.
        textComponent.setEnabled(isEnabled);
    }
}
