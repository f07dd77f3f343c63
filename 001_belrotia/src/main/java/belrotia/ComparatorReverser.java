package belrotia;

import java.util.Collections;
import java.util.Comparator;

public final class ComparatorReverser {

    private ComparatorReverser() {
    }

    /** @return a comparator that orders the other way round than the given one */
    public static <T> Comparator<T> reverse(final Comparator<T> comparator) {
        // A null comparator gives the reverse of natural ordering.
        return Collections.reverseOrder(comparator);
    }
}
