package com.belrotia.util.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps offsets of an extracted text back to offsets of the original it was extracted from.
 * <p>
 * The mapping is a sequence of points (extracted offset, original offset), starting after (0, 0). The run of text
 * between two points was either copied (each extracted character stands for one original character) or replaced
 * (markup left out, an entity converted, a break inserted). Offsets beyond the last point continue one to one.
 */
public class OffsetMapping {

    /**
     * Which end of a replaced run an offset inside it maps to, and, where several points share an extracted
     * offset, whether the first (LEFT) or the last (RIGHT) of them counts.
     */
    public enum Expansion {
        LEFT, RIGHT
    }

    /**
     * Each point holds {extracted offset, original offset, 1 if the run ending there was replaced
     * else 0}. Points must come in ascending extracted order, because map searches them in list
     * order.
     */
    private final List<int[]> points = new ArrayList<int[]>();

    /**
     * Adds a point after the last one.
     * 
     * @param extractedOffset
     *            the offset in the extracted text
     * @param originalOffset
     *            the offset in the original
     * @param replaced
     *            whether the run that ends at this point was replaced rather than copied
     */
    public void addMapping(int extractedOffset, int originalOffset, boolean replaced) {
        points.add(new int[] { extractedOffset, originalOffset, replaced ? 1 : 0 });
    }

    /**
     * Maps an extracted offset back to the original; without points it is returned as is. With
     * points (5,5) copied and (6,10) replaced, offset 3 maps to 3 and offset 7 to 10 + 7 - 6 = 11.
     */
    public int map(int offset, Expansion expansion) {
        if (points.isEmpty()) {
            return offset;
        }
        if (expansion == Expansion.LEFT) {
            for (int i = 0; i < points.size(); i++) {
                if (offset <= points.get(i)[0]) {
                    return map(offset, i, expansion);
                }
            }
        } else {
            // RIGHT picks the last run that starts at or before the offset, so of points sharing
            // an extracted offset the later one wins.
            for (int i = points.size() - 1; i >= 0; i--) {
                if (offset >= start(i)[0]) {
                    return map(offset, i, expansion);
                }
            }
        }
        // Offsets past the last point continue one to one from it.
        final int[] last = points.get(points.size() - 1);
        return last[1] + offset - last[0];
    }

    private int[] start(int run) {
        // The first run starts at the implicit point (0, 0).
        return run == 0 ? new int[] { 0, 0, 0 } : points.get(run - 1);
    }

    private int map(int offset, int run, Expansion expansion) {
        final int[] start = start(run);
        final int[] end = points.get(run);
        if (offset >= end[0]) {
            return end[1] + offset - end[0];
        }
        if (offset == start[0]) {
            return start[1];
        }
        if (end[2] == 0) {
            return start[1] + offset - start[0];
        }
        // A replaced run has no character-by-character match, so an offset inside it maps to the
        // run's start (LEFT) or end (RIGHT).
        return expansion == Expansion.LEFT ? start[1] : end[1];
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder("OffsetMapping[");
        for (int[] point : points) {
            result.append(point[2] == 0 ? " " : " ~").append(point[0]).append("->").append(point[1]);
        }
        return result.append(" ]").toString();
    }
}
