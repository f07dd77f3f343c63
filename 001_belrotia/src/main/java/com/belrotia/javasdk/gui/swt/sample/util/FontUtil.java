package com.belrotia.javasdk.gui.swt.sample.util;

import java.awt.Font;

/**
 * Provides an example font that  supports east-asian languages properly.
 */
public class FontUtil {

    private FontUtil() {
    }

    /**
     * Created once when the class loads; every call returns this same shared instance.
     */
    private static final Font EAST_ASIAN_LANGUAGE_SUPPORTING_FONT = new Font("Arial Unicode MS", Font.PLAIN, 12);

    /**
     * @return An example font that supports east-asian languages properly.
     */
    public static Font getEastAsianLanguageSupportingFont() {
        return EAST_ASIAN_LANGUAGE_SUPPORTING_FONT;
    }
}
