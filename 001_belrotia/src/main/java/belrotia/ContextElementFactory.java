package belrotia;

import java.util.Collections;

/**
 * Creates context elements.
 */
public final class ContextElementFactory {

    private ContextElementFactory() {
    }

    /** @return an element with the name and no attributes */
    public static ContextElement create(String name) {
        // With no attributes, as a pattern it matches every element of that name.
        return new ContextElement(name, Collections.<String, String> emptyMap());
    }
}
