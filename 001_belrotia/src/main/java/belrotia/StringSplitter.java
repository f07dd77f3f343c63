package belrotia;

import java.util.ArrayList;
import java.util.List;

public final class StringSplitter {

    private StringSplitter() {
    }

    /**
     * Splits a list value at the separator pattern and trims the elements; empty elements are left out.
     *
     * @return the elements, or {@code defaultIfEmpty} if the value is null or blank
     */
    public static List<String> split(final String value, final List<String> defaultIfEmpty,
            final String separatorRegex) {
        if (value == null || value.trim().isEmpty()) {
            // Returned as is, so the caller's list is handed out, not a copy.
            return defaultIfEmpty;
        }
        final List<String> elements = new ArrayList<String>();
        // The separator is a regular expression; e.g. "a, ,b" with "," gives [a, b], since blank
        // elements are dropped.
        for (final String element : value.split(separatorRegex)) {
            final String trimmed = element.trim();
            if (!trimmed.isEmpty()) {
                elements.add(trimmed);
            }
        }
        return elements;
    }
}
