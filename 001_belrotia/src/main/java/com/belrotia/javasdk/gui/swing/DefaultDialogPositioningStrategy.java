/*
 * Computes where a dialog should appear over a parent container and remembers the result for each
 * dialog id. The first request for an id centers the dialog on the parent's screen position and
 * shifts it back inside the parent's screen. Later requests return the stored Area unchanged.
 * putPosition lets callers replace the stored Area.
 */
package com.belrotia.javasdk.gui.swing;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Map;

public class DefaultDialogPositioningStrategy implements DialogPositioningStrategy {

  /**
   * Stored placements keyed by dialog id; once an id has an entry, getPosition returns that entry
   * instead of centering again.
   */
  private final Map<String, Area> dialogPositionMap = MapFactory.<String, Area>newMap();
  private final Container parent;

  public static DefaultDialogPositioningStrategy create(Container parent) {
    Preconditions.checkNotNull(parent, "parent should not be null");
    return new DefaultDialogPositioningStrategy(parent);
  }

  private DefaultDialogPositioningStrategy(Container parent) {
    Preconditions.checkNotNull(parent, "parent should not be null");
    this.parent = parent;
  }

  @Override
  public Area getPosition(String dialogId, Area dialogPosition,
      Location screenDialogDimension) {

    Dimension dialogDimension = new Dimension(screenDialogDimension.getWidth(),
        screenDialogDimension.getHeight());

    Point parentPosition = getParentPosition();
    Dimension parentDimension = getParentDimension();
    final Point screenUppperLeftCorner = getScreenUpperLeftCorner();
    Dimension screenDimension = getScreenDimension();
    Area placement;

    // A stored placement wins even if the parent or the screen has changed since it was computed.
    if (dialogPositionMap.containsKey(dialogId)) {
      placement = dialogPositionMap.get(dialogId);
    } else {
      // The halving is integer division before the sum becomes a double. E.g. a parent at x=900
      // with width 400 and a dialog of width 300 give 900 + 50 = 950; on a screen at x=0 with
      // width 1024 the overflow is 950 + 300 - 1024 = 226, so finalX becomes 724.
      double finalX = parentPosition.x + (parentDimension.width - dialogDimension.width) / 2;
      double horizontalMisplacement = finalX + dialogDimension.width - screenUppperLeftCorner.x
          - screenDimension.width;
      if (horizontalMisplacement > 0) {
        finalX = finalX - horizontalMisplacement;
      }
      // Applied after the right-edge shift, so a dialog wider than the screen is not pushed to a
      // negative x.
      if (finalX < 0) {
        finalX = 0;
      }
      double finalY = parentPosition.y + (parentDimension.height - dialogDimension.height) / 2;

      double verticalMisplacement = finalY + dialogDimension.height - screenUppperLeftCorner.y
          - screenDimension.height;
      if (verticalMisplacement > 0) {
        finalY = finalY - verticalMisplacement;
      }
      placement = new Area(finalX, finalY);
    }
    // Rewrites even a stored placement, so the map always holds what was just returned.
    putPosition(dialogId, placement);
    return placement;
  }

  @Override
  public void putPosition(String dialogId, Area dialogPosition) {
    dialogPositionMap.remove(dialogId);
    dialogPositionMap.put(dialogId, dialogPosition);
  }

  private Point getParentPosition() {
    // AWT's getLocationOnScreen requires the parent to be showing and throws
    // IllegalComponentStateException otherwise; nothing here catches it.
    return parent.getLocationOnScreen();
  }

  private Dimension getParentDimension() {
    final Dimension dimension = new Dimension();
    dimension.setSize(parent.getWidth(), parent.getHeight());
    return dimension;
  }

  /**
   * Uses the default toolkit's screen size when the parent's graphics configuration cannot be
   * read, e.g. when it is null and getBounds throws.
   */
  private Dimension getScreenDimension() {
    try {

      final Component parentComponent = parent;
      final GraphicsConfiguration graphicsConfiguration = parentComponent
          .getGraphicsConfiguration();
      final Rectangle parentScreenBounds = graphicsConfiguration.getBounds();
      return new Dimension(parentScreenBounds.width, parentScreenBounds.height);

    } catch (Exception ex) {
      return Toolkit.getDefaultToolkit().getScreenSize();
    }
  }

  /**
   * Same lookup as getScreenDimension, giving the origin of the parent's screen, or (0, 0) when
   * the lookup throws.
   */
  private Point getScreenUpperLeftCorner() {
    try {

      final Component parentComponent = parent;
      final GraphicsConfiguration graphicsConfiguration = parentComponent
          .getGraphicsConfiguration();
      final Rectangle parentScreenBounds = graphicsConfiguration.getBounds();
      return new Point(parentScreenBounds.x, parentScreenBounds.y);

    } catch (Exception ex) {
      return new Point(0, 0);
    }
  }
}
