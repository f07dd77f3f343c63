package belrotia;

/**
 * A value that holds for the offsets from start (inclusive) to end (exclusive).
 */
public class OffsetSpan<T> {

    private final int start;
    private final int end;
    private final T value;

    /**
     * Start is not checked against end; start equal to end gives an empty span, e.g. [3,3).
     */
    public OffsetSpan(final int start, final int end, final T value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Half-open notation, e.g. "[2,5) x" covers offsets 2, 3 and 4.
        return "[" + start + "," + end + ") " + value;
    }
}
