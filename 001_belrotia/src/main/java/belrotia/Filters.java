/*
 * Keeps the items of a list that a Hamcrest matcher accepts.
 */
package belrotia;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Matcher;

public final class Filters {

    private Filters() {
    }

    /** @return the items the matcher matches, in their order */
    public static <T> List<T> filter(final Matcher<?> matcher, final List<T> items) {
        // A new list is built and the input list is left unchanged; an empty input gives an empty
        // result.
        final List<T> matching = new ArrayList<T>();
        for (final T item : items) {
            if (matcher.matches(item)) {
                matching.add(item);
            }
        }
        return matching;
    }
}
