package com.swtdesigner;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Stand-in for WindowBuilder's generated SWTResourceManager, which no package registry serves; only the members the
 * SWT dialogs call. Compiled into 001_belrotia from stubs/swtdesigner.
 * Hands out SWT colours and fonts. Colours and fonts made here are kept for reuse and never disposed.
 */
public final class SWTResourceManager {

    private static final Map<RGB, Color> COLORS = new HashMap<RGB, Color>();

    private static final Map<String, Font> FONTS = new HashMap<String, Font>();

    private SWTResourceManager() {
    }

    /**
     * @param systemColorID
     *            one of the SWT.COLOR_* constants
     * @return the system colour of the current display
     */
    public static Color getColor(int systemColorID) {
        return Display.getCurrent().getSystemColor(systemColorID);
    }

    public static synchronized Color getColor(int r, int g, int b) {
        final RGB rgb = new RGB(r, g, b);
        Color color = COLORS.get(rgb);
        if (color == null) {
            // WindowBuilder's version creates the colour on the current display; this stub creates
            // it with no device.
            color = new Color(rgb);
            COLORS.put(rgb, color);
        }
        return color;
    }

    /**
     * @param name
     *            font name
     * @param height
     *            font height in points
     * @param style
     *            SWT.NORMAL, SWT.BOLD, SWT.ITALIC or a combination
     */
    public static synchronized Font getFont(String name, int height, int style) {
        final String key = name + '|' + height + '|' + style;
        Font font = FONTS.get(key);
        if (font == null) {
            font = new Font(Display.getCurrent(), name, height, style);
            FONTS.put(key, font);
        }
        return font;
    }
}
