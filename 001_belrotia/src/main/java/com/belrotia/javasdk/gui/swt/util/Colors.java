/*
 * Converts between the SDK's MarkingColor and SWT Color by copying the red, green and blue
 * components; SWT colors come from SWTResourceManager rather than being constructed here, and both
 * directions reject null.
 */
package com.belrotia.javasdk.gui.swt.util;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.swtdesigner.SWTResourceManager;

import org.eclipse.swt.graphics.Color;

public final class Colors {

    private Colors() {

    }

    public static Color toSwtColor(final MarkingColor color) {
        Preconditions.checkNotNull(color, "color should not be null");

        return SWTResourceManager.getColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    public static MarkingColor toMarkingColor(final Color color) {
        Preconditions.checkNotNull(color, "color should not be null");

        return new MarkingColor(color.getRed(), color.getGreen(), color.getBlue());
    }

}
