/*
 * Hooks a window's open and close events to a DialogPositioningStrategy under a single id. When
 * the window opens, the strategy may move it. When the window closes, the strategy receives its
 * last location under the same id.
 */
package com.belrotia.javasdk.gui.swing.dialogs;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Places the window where the positioning strategy wants it when it opens and tells the strategy where it was
 * when it closes.
 */
public final class PositionWindowAdapter extends WindowAdapter {
    private final DialogPositioningStrategy positioningStrategy;
    private final Window window;
    private final String windowId;

    public PositionWindowAdapter(String windowId, DialogPositioningStrategy positioningStrategy, Window window) {
        Preconditions.checkNotNull(windowId, "windowId should not be null");
        Preconditions.checkNotNull(positioningStrategy, "positioningStrategy should not be null");
        Preconditions.checkNotNull(window, "window should not be null");
        this.windowId = windowId;
        this.positioningStrategy = positioningStrategy;
        this.window = window;
    }

    @Override
    public void windowOpened(WindowEvent e) {
        final Point location = window.getLocation();
        // The current location and the window size are passed to the strategy, which returns where
        // the window should be placed.
        final Area newPosition = positioningStrategy.getPosition(windowId, new Area(location.x, location.y),
                new Location(window.getWidth(), window.getHeight()));
        // The coordinates are cast to int, dropping any fraction.
        window.setLocation((int) newPosition.getX(), (int) newPosition.getY());
    }

    @Override
    public void windowClosed(WindowEvent e) {
        final Point location = window.getLocation();
        // windowClosed runs after the window is disposed, and its location is still readable then.
        // Only the position is stored, not the size.
        positioningStrategy.putPosition(windowId, new Area(location.x, location.y));
    }
}
