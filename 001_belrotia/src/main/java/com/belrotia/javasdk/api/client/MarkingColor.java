package com.belrotia.javasdk.api.client;

/**
 * An RGB colour of markings and dialogs, free of AWT and SWT so that both GUIs can use it.
 */
public class MarkingColor {

    public static final MarkingColor WHITE = new MarkingColor(255, 255, 255);
    public static final MarkingColor LIGHT_GRAY = new MarkingColor(192, 192, 192);
    /** The brand colour. */
    public static final MarkingColor BELROTIA = new MarkingColor(0, 102, 153);

    private static final double DARKER_FACTOR = 0.7;

    private final int rgb;

    /** @param rgb red in bits 16-23, green in bits 8-15, blue in bits 0-7; higher bits are ignored */
    public MarkingColor(final int rgb) {
        // Masked to 24 bits so that alpha bits never affect equality or the hash.
        this.rgb = rgb & 0xFFFFFF;
    }

    public MarkingColor(final int red, final int green, final int blue) {
        // Each component is masked to 8 bits, so 256 becomes 0 and -1 becomes 255.
        this(((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }

    public int getRed() {
        return (rgb >> 16) & 0xFF;
    }

    public int getGreen() {
        return (rgb >> 8) & 0xFF;
    }

    public int getBlue() {
        return rgb & 0xFF;
    }

    public int getRGB() {
        return rgb;
    }

    /** A darker colour, each component multiplied by 0.7. */
    public MarkingColor darker() {
        // Truncates each component, so 255 becomes 178 and 1 becomes 0. Repeated calls end at
        // black.
        return new MarkingColor((int) (getRed() * DARKER_FACTOR), (int) (getGreen() * DARKER_FACTOR), (int) (getBlue() * DARKER_FACTOR));
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof MarkingColor && ((MarkingColor) obj).rgb == rgb;
    }

    @Override
    public String toString() {
        return "MarkingColor [red=" + getRed() + ", green=" + getGreen() + ", blue=" + getBlue() + "]";
    }
}
