/*
 * An immutable named span of the checked text with its nesting depth and attributes. Two instances
 * are equal when name, both indexes, depth and attributes all match, so they work as map keys;
 * attribute order is kept for toString but plays no part in equality, since Map.equals ignores
 * order.
 */
package com.belrotia.javasdk.api.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A named context (e.g. an XML element) spanning part of the text sent for checking.
 */
public class ContextInformation {

    private final String name;
    private final int beginIndex;
    private final int endIndex;
    private final int nestingDepth;
    private final Map<String, String> attributes;

    public ContextInformation(final String name, final int beginIndex, final int endIndex, final int nestingDepth) {
        // Passes an empty attribute map, which the main constructor copies like any other.
        this(name, beginIndex, endIndex, nestingDepth, Collections.<String, String>emptyMap());
    }

    public ContextInformation(final String name, final int beginIndex, final int endIndex, final int nestingDepth,
            final Map<String, String> attributes) {
        this.name = name;
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
        this.nestingDepth = nestingDepth;
        // Copies the attributes so later changes to the caller's map do not show here, keeps their
        // insertion order, and wraps the copy read-only; a null map throws NullPointerException
        // from the LinkedHashMap constructor.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public String getName() {
        return name;
    }

    public int getBeginIndex() {
        return beginIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getNestingDepth() {
        return nestingDepth;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, beginIndex, endIndex, nestingDepth, attributes);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextInformation)) {
            return false;
        }
        final ContextInformation other = (ContextInformation) obj;
        // The name may be null and is compared null-safely; attributes is never null after
        // construction, so its equals can be called directly.
        return Objects.equals(name, other.name) && beginIndex == other.beginIndex && endIndex == other.endIndex
                && nestingDepth == other.nestingDepth && attributes.equals(other.attributes);
    }

    @Override
    public String toString() {
        return "ContextInformation [name=" + name + ", beginIndex=" + beginIndex + ", endIndex=" + endIndex
                + ", nestingDepth=" + nestingDepth + ", attributes=" + attributes + "]";
    }
}
