package belrotia;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element name with attributes: either an element of a document, or a pattern from a segmentation profile such
 * as {@code p[class=note]} (see {@link ContextElementParser}), where an attribute without value only has to be
 * present.
 */
public class ContextElement {
    private final String name;
    private final Map<String, String> attributes;

    public ContextElement(String name, Map<String, String> attributes) {
        this.name = name;
        // A copy, so later changes to the given map do not show here. Order and null values
        // (presence-only conditions) are kept.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<String, String>(attributes));
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    /** Whether the element (of a document) matches this pattern. */
    public boolean matches(ContextElement element, boolean ignoreCase) {
        // The name compares under the same case rule as attribute names.
        if (!equal(name, element.name, ignoreCase)) {
            return false;
        }
        for (Map.Entry<String, String> condition : attributes.entrySet()) {
            final String value = element.getAttribute(condition.getKey(), ignoreCase);
            // A missing attribute fails any condition. A null condition value only asks for
            // presence; otherwise values must be equal, case-sensitive even with ignoreCase.
            if (value == null || condition.getValue() != null && !condition.getValue().equals(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A linear search, because with ignoreCase a map lookup would miss keys that differ in case.
     * Returns the first match, or null, which is also what an attribute with a null value gives.
     */
    String getAttribute(String attributeName, boolean ignoreCase) {
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            if (equal(attributeName, attribute.getKey(), ignoreCase)) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private static boolean equal(String a, String b, boolean ignoreCase) {
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    @Override
    public String toString() {
        // Writes the simple form the parser reads, e.g. p with class=note gives p[class=note] and
        // a presence-only condition gives p[class].
        final StringBuilder result = new StringBuilder(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            result.append('[').append(attribute.getKey());
            if (attribute.getValue() != null) {
                result.append('=').append(attribute.getValue());
            }
            result.append(']');
        }
        return result.toString();
    }
}
