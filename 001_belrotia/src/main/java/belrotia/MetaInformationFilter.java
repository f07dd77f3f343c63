package belrotia;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The elements whose text is meta information of a document, by the key of the information.
 */
public class MetaInformationFilter {
    private final Map<String, ContextElement> elementsByKey;

    public MetaInformationFilter(Map<String, ContextElement> elementsByKey) {
        // Copied into a LinkedHashMap, so later changes to the caller's map do not show here, and
        // the key order is kept.
        this.elementsByKey = new LinkedHashMap<String, ContextElement>(elementsByKey);
    }

    @Override
    public String toString() {
        return elementsByKey.toString();
    }
}
