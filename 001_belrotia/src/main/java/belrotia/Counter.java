package belrotia;

/**
 * A mutable int, e.g. to count inside an anonymous class.
 */
public final class Counter {

    /**
     * Public and non-final so code inside an anonymous class can update it.
     */
    public int value;

    public Counter(final int value) {
        this.value = value;
    }
}
