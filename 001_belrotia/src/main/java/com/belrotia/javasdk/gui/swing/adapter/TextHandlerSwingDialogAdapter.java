package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import java.awt.Dialog;

/**
 * Adapter from the title of a dialog to the TextHandler interface.
 */
public class TextHandlerSwingDialogAdapter implements TextHandler {

    private final Dialog dialog;

    public TextHandlerSwingDialogAdapter(Dialog dialog) {
        Preconditions.checkNotNull(dialog, "dialog should not be null");
        this.dialog = dialog;
    }

    @Override
    public String getText() {
        return dialog.getTitle();
    }

    @Override
    public void setText(String text) {
        // Null is rejected; an empty string clears the title.
        Preconditions.checkNotNull(text, "text should not be null");
        dialog.setTitle(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // the dialog title has no enabled state, so this is ignored
    }
}
