package com.belrotia.javasdk.api.client;

/**
 * A point on the screen, e.g. where a dialog or a context menu is shown. An area made from a point has no size.
 */
public class Area {

    private final double x;
    private final double y;

    public Area() {
        this(0, 0);
    }

    public Area(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * Always zero, because an area is a point.
     */
    public double getWidth() {
        return 0;
    }

    public double getHeight() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Uses Double.hashCode so that it agrees with equals, which uses Double.compare.
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Area)) {
            return false;
        }
        final Area other = (Area) obj;
        // Unlike ==, Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
    }

    @Override
    public String toString() {
        return "Area [x=" + x + ", y=" + y + "]";
    }
}
