/*
 * Stores a colour in memory, starting as LIGHT_GRAY; setColor rejects null, so getColor never
 * returns null.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;

public class MemoryColorHandler implements ColorHandler {

    private MarkingColor color = MarkingColor.LIGHT_GRAY;

    /**
     * Package-private, so instances come from the factory or from this package.
     */
    MemoryColorHandler() {
    }

    @Override
    public void setColor(MarkingColor color) {
        Preconditions.checkNotNull(color, "color should not be null");
        this.color = color;
    }

    @Override
    public MarkingColor getColor() {
        return color;
    }
}
