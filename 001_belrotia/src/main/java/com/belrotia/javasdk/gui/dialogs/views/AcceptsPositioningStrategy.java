/*
 * Lets a view accept the DialogPositioningStrategy that places its dialog.
 */
package com.belrotia.javasdk.gui.dialogs.views;

public interface AcceptsPositioningStrategy {

    void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy);
}
