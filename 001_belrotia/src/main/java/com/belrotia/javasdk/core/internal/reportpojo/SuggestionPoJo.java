/*
 * Immutable, serializable replacement suggestion: the replacement text, the begin and end of the
 * range it replaces, and a group id. Equality and hashing use all four fields, so suggestions that
 * differ only in group stay distinct in sets and maps.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A replacement for the text between begin and end (-1 if the report gives no range).
 */
public class SuggestionPoJo implements Serializable {
    private static final long serialVersionUID = 1968036437001566573L;

    private final String surface;
    private final int begin;
    private final int end;
    private final String groupId;

    public SuggestionPoJo(String surface, int begin, int end, String groupId) {
        this.surface = surface;
        this.begin = begin;
        this.end = end;
        this.groupId = groupId;
    }

    /**
     * Shorthand for a suggestion without a range: begin and end are -1 and the group id is the
     * empty string.
     */
    public SuggestionPoJo(String surface) {
        this(surface, -1, -1, "");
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

    public String getGroupID() {
        return groupId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(surface, begin, end, groupId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain SuggestionPoJo, even with the same fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuggestionPoJo other = (SuggestionPoJo) obj;
        return begin == other.begin && end == other.end && Objects.equals(surface, other.surface) && Objects.equals(groupId, other.groupId);
    }

    @Override
    public String toString() {
        // The group id is left out, so two suggestions that differ only in group print the same.
        return "SuggestionPoJo [surface=" + surface + " (" + begin + "-" + end + ")]";
    }
}
