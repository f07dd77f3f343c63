/*
 * Lets dialog code read and write a label's text, enabled state and text colour through
 * ColorableTextHandler, with colours converted to and from AWT by Colors.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ColorableTextHandler;
import com.belrotia.javasdk.gui.swing.util.Colors;

import javax.swing.JLabel;

/**
 * Adapter from a {@link JLabel} (text and text colour) to the ColorableTextHandler interface.
 */
public class TextHandlerSwingLabelAdapter implements ColorableTextHandler {

    private final JLabel label;

    public TextHandlerSwingLabelAdapter(JLabel label) {
        Preconditions.checkNotNull(label, "label should not be null");
        this.label = label;
    }

    @Override
    public String getText() {
        return label.getText();
    }

    @Override
    public void setText(String text) {
        Preconditions.checkNotNull(text, "text should not be null");
        label.setText(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        label.setEnabled(isEnabled);
    }

    @Override
    public void setColor(MarkingColor color) {
        Preconditions.checkNotNull(color, "color should not be null");
        // The colour is applied as the foreground, so it changes the text and not the label's
        // background.
        label.setForeground(Colors.toAwtColor(color));
    }

    @Override
    public MarkingColor getColor() {
        // The current foreground is read back through Colors rather than the last value set being
        // stored, so changes made directly on the label show up here too.
        return Colors.toMarkingColor(label.getForeground());
    }
}
