package belrotia;

/**
 * Two values of the same type, e.g. the name and the value of a "name:value" pair.
 */
public class ValuePair<T> {

    private final T first;
    private final T second;

    public ValuePair(final T first, final T second) {
        this.first = first;
        this.second = second;
    }

    public T first() {
        return first;
    }

    public T second() {
        return second;
    }

    /**
     * Gives "first:second". A null value prints as "null".
     */
    @Override
    public String toString() {
        return first + ":" + second;
    }
}
