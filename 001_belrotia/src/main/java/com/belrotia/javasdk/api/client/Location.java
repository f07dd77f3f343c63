/*
 * Immutable width and height pair with value equality.
 */
package com.belrotia.javasdk.api.client;

/**
 * The size of a dialog or window.
 */
public class Location {

    private final int width;
    private final int height;

    public Location(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int hashCode() {
        // Combines both sizes so swapped values usually differ: 800 by 600 hashes to 31*800+600 =
        // 25400, 600 by 800 to 19400.
        return 31 * width + height;
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof also admits subclasses and rejects null.
        if (!(obj instanceof Location)) {
            return false;
        }
        final Location other = (Location) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public String toString() {
        return "Location [width=" + width + ", height=" + height + "]";
    }
}
