/*
 * Contract for reading and setting a MarkingColor on an element.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.client.MarkingColor;

public interface ColorHandler {
    void setColor(MarkingColor color);
    MarkingColor getColor();
}
