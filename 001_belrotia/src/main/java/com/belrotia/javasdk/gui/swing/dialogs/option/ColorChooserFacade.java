/*
 * Singleton wrapper around JColorChooser.showDialog that rejects a null starting color and opens
 * an untitled, unparented modal chooser, returning the picked color or null on cancel.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Color;

import javax.swing.JColorChooser;

public class ColorChooserFacade {
  public final static ColorChooserFacade INSTANCE = new ColorChooserFacade();

  private ColorChooserFacade() {

  }

  public Color showDialog(final Color color) {
    Preconditions.checkNotNull(color, "color should not be null");
    return JColorChooser.showDialog(null, "", color);
  }

}
