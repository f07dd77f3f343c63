/*
 * Immutable, serializable value holding a sentence's text with its begin and end offsets in the
 * checked text; toString prints them as "surface (begin-end)" for logs.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.io.Serializable;

/**
 * The sentence a flag was found in, with its offsets in the checked text.
 */
public class SimpleContext implements Serializable {
    private static final long serialVersionUID = -3960338226389390227L;

    private final String surface;
    private final int begin;
    private final int end;

    /**
     * The offsets are kept as given, with no check that begin is at most end or that they match
     * the surface length.
     */
    public SimpleContext(String surface, int begin, int end) {
        this.surface = surface;
        this.begin = begin;
        this.end = end;
    }

    public String getSurface() {
        return surface;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "SimpleContext [surface=" + surface + " (" + begin + "-" + end + ")]";
    }
}
