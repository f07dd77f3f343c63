package belrotia;

import java.util.HashMap;
import java.util.Map;

public final class AttributeMaps {

    private AttributeMaps() {
    }

    /** @return a new, mutable attribute map holding the one attribute */
    public static Map<String, String> of(final String name, final String value) {
        // A fresh HashMap on each call, so callers may add further attributes to it.
        final Map<String, String> attributes = new HashMap<String, String>();
        attributes.put(name, value);
        return attributes;
    }
}
