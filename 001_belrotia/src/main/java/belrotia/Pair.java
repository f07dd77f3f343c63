/*
 * An immutable pair of two values that compares by value. Both parts may be null, and getKey and
 * getValue are aliases for getFirst and getSecond.
 */
package belrotia;

import java.util.Objects;

/**
 * An immutable pair of two values, readable as first/second or as key/value.
 */
public class Pair<A, B> {

    private final A first;
    private final B second;

    public Pair(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(final A first, final B second) {
        return new Pair<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A getKey() {
        return first;
    }

    public B getValue() {
        return second;
    }

    @Override
    public boolean equals(final Object obj) {
        // The check uses instanceof, so a null argument returns false and an instance of a
        // subclass can equal a plain Pair.
        if (!(obj instanceof Pair)) {
            return false;
        }
        final Pair<?, ?> other = (Pair<?, ?>) obj;
        // Objects.equals treats two nulls as equal, so Pair.of(null, 1) equals Pair.of(null, 1).
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // Hashes both parts in order, in line with equals; (1, 2) and (2, 1) usually hash
        // differently.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
