/*
 * Records one matched span of text, with its begin and end offsets and its token, plus a link to
 * the flag that owns it.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.io.Serializable;

public class Match implements Serializable {
    private static final long serialVersionUID = -5641674897257876643L;

    private final int begin;
    private final int end;
    private final String token;
    /**
     * Stays null until a FlagPoJo constructor that receives this match sets it.
     */
    private FlagPoJo flagPoJo;

    public Match(int begin, int end, String token) {
        this.begin = begin;
        this.end = end;
        this.token = token;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public String getToken() {
        return token;
    }

    public FlagPoJo getFlag() {
        return flagPoJo;
    }

    public void setFlag(FlagPoJo flagPoJo) {
        this.flagPoJo = flagPoJo;
    }

    @Override
    public String toString() {
        return "Match [" + (token != null ? "token=" + token + ", " : "") + " (" + begin + "-" + end + ")]";
    }
}
