package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import javax.swing.border.TitledBorder;

/**
 * Adapter from the title of a {@link TitledBorder} to the TextHandler interface.
 */
public class TextHandlerSwingTitledBorderAdapter implements TextHandler {

    private final TitledBorder border;

    public TextHandlerSwingTitledBorderAdapter(TitledBorder border) {
        Preconditions.checkNotNull(border, "border should not be null");
        this.border = border;
    }

    @Override
    public String getText() {
        return border.getTitle();
    }

    @Override
    public void setText(String text) {
        Preconditions.checkNotNull(text, "text should not be null");
        // A border is not a component; the component using it is not repainted here.
        border.setTitle(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // a border title has no enabled state, so this is ignored
    }
}
