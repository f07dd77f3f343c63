/*
 * Holds one shared plain 12-point font, created once at class load and returned on every call.
 */
package com.belrotia.javasdk.gui.swing.sample.util;

import java.awt.Font;

public class FontUtil {

  private FontUtil() {}

  private static final Font EAST_ASIAN_LANGUAGE_SUPPORTING_FONT = new Font("Arial Unicode MS", Font.PLAIN, 12);

  public static Font getEastAsianLanguageSupportingFont() {
    return EAST_ASIAN_LANGUAGE_SUPPORTING_FONT;
  }
}
