/*
 * A 9 by 16 pixel downward arrow icon in one fixed colour.
 */
package com.belrotia.javasdk.gui.swing.dialogs.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

class DropDownArrowIcon implements Icon {

  private final Color color;

  DropDownArrowIcon(Color color) {
    this.color = color;
  }

  @Override
  public int getIconWidth() {
    return 9;
  }

  @Override
  public int getIconHeight() {
    return 16;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    g.setColor(color);
    // Rows 8 to 11 narrow from seven pixels wide to one, all centred on column 4, forming a
    // triangle.
    g.drawLine(1, 8, 7, 8);
    g.drawLine(2, 9, 6, 9);
    g.drawLine(3, 10, 5, 10);
    g.drawLine(4, 11, 4, 11);
  }
}
