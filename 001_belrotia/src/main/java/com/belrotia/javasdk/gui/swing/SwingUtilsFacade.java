/*
 * Wraps a few Swing and UIManager calls behind one shared instance: converting a
 * component-relative point to screen coordinates, switching to the system look and feel, and
 * listing installed look-and-feel class names.
 */
package com.belrotia.javasdk.gui.swing;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SwingUtilsFacade {

  public static final SwingUtilsFacade INSTANCE = new SwingUtilsFacade();

  public Area convertPointToScreen(Point caretPosition, Component component) {
    Preconditions.checkNotNull(caretPosition, "caretPosition should not be null");
    Preconditions.checkNotNull(component, "component should not be null");

    // Works on a copy because SwingUtilities.convertPointToScreen changes its argument in place,
    // which leaves the caller's caret position untouched.
    Point screenPoint = new Point(caretPosition);
    SwingUtilities
        .convertPointToScreen(
            screenPoint,
            component);

    return new Area(screenPoint.x, screenPoint.y);
  }

  public void setSystemLookAndFeel() {

    // Queued on the event dispatch thread, so this method returns before the switch happens; if
    // setting the look and feel throws, the current one stays.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        try {
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
          // keep the current look and feel
        }
      }
    });
  }

  public Object[] getAvailableLookandFeelClassNames() {

    UIManager.LookAndFeelInfo[] installedLookAndFeels = UIManager.getInstalledLookAndFeels();

    List<String> lookAndFeelNames = new ArrayList<String>();

    for (UIManager.LookAndFeelInfo lookAndFeel : installedLookAndFeels) {
      lookAndFeelNames.add(lookAndFeel.getClassName());
    }

    return lookAndFeelNames.toArray();
  }
}
