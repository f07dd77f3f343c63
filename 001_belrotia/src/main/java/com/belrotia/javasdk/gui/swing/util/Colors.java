/*
 * Converts marking colors to and from AWT colors by passing the packed RGB integer across.
 */
package com.belrotia.javasdk.gui.swing.util;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Color;

public class Colors {

	public static Color toAwtColor(MarkingColor markingColor) {
		Preconditions.checkNotNull(markingColor, "markingColor should not be null");
		// The single-int AWT constructor ignores alpha bits, so the result is always opaque.
		return new Color(markingColor.getRGB());
	}

	public static MarkingColor toMarkingColor(Color color) {
		Preconditions.checkNotNull(color, "color should not be null");
		return new MarkingColor(color.getRGB());
	}

}
