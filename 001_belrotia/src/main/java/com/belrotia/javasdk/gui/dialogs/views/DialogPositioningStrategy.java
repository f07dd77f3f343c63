/*
 * Decides where a dialog goes, given its id, a preferred area and its size, and records the final
 * area afterwards so the strategy can reuse it.
 */
package com.belrotia.javasdk.gui.dialogs.views;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;

public interface DialogPositioningStrategy {

    Area getPosition(final String dialogId, final Area preferedPosition, final Location dialogDimension);

    void putPosition(final String dialogId, final Area finalPosition);

    /**
     * No-op strategy: it ignores the id, the preferred area and the size, returns a new Area(0.0,
     * 0.0) on every call, and stores nothing.
     */
    public static final DialogPositioningStrategy NULL = new DialogPositioningStrategy () {

        @Override
        public void putPosition(final String dialogId, final Area dialogPosition) {
            // do nothing.
        }

        @Override
        public Area getPosition(final String dialogId, final Area dialogPosition, final Location dialogDimension) {
            return new Area(0.0, 0.0);
        }
    };
}
