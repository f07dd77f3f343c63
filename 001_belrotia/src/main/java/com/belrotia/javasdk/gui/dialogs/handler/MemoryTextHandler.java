/*
 * In-memory text element holding a string, an enabled flag and a colour. Text starts empty,
 * enabled starts false, and colour starts null until setColor is called.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;

public class MemoryTextHandler implements ColorableTextHandler {

    MemoryTextHandler() {
    }

    private String text = "";
    private boolean isEnabled;
    private MarkingColor color;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        // Null text is refused, so getText never returns null.
        Preconditions.checkNotNull(text, "text should not be null");
        this.text = text;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setColor(MarkingColor color) {
        // Once set, the colour cannot be set back to null.
        Preconditions.checkNotNull(color, "color should not be null");
        this.color = color;
    }

    @Override
    public MarkingColor getColor() {
        return color;
    }

}
