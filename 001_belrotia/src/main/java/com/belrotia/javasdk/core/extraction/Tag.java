package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * The name of an XML element, as used in the filter and segmentation settings. Equal names are equal tags.
 */
public class Tag {

    private final String name;

    public Tag(final String name) {
        Preconditions.checkNotNull(name, "name should not be null");
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the name as shown to the user, as an element: {@code <name>}
     */
    public String getDisplayName() {
        // Example: the tag "p" displays as "<p>".
        return "<" + name + ">";
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * Names compare case-sensitively, in line with hashCode, so "Para" and "para" are different
     * tags.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof Tag && name.equals(((Tag) obj).name);
    }

    @Override
    public String toString() {
        return "Tag [" + name + "]";
    }
}
