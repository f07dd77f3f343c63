/*
 * Static builders for lists. The overloads of newList, newArrayList, create and of that take a
 * varargs array or a collection copy their input, so the result is independent of its source;
 * copyOf, copy and fromCollection do the same but declare only List as the result type.
 */
package belrotia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Creates lists. Every list made here is a new, mutable {@link ArrayList}, except {@link #asList(Object...)}
 * (a fixed-size view of the array) and {@link #emptyList()} (immutable).
 */
public final class ListFactory {

    /**
     * The private constructor keeps the class from being instantiated, since all members are
     * static.
     */
    private ListFactory() {
    }

    public static <E> ArrayList<E> newList() {
        return new ArrayList<E>();
    }

    public static <E> ArrayList<E> newList(final Collection<? extends E> elements) {
        return new ArrayList<E>(elements);
    }

    @SafeVarargs
    public static <E> ArrayList<E> newList(final E... elements) {
        // Arrays.asList only wraps the array, and the ArrayList constructor then copies it. Later
        // writes to the caller's array therefore do not reach the list, and a null array throws
        // NullPointerException.
        return new ArrayList<E>(Arrays.asList(elements));
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(final E... elements) {
        return new ArrayList<E>(Arrays.asList(elements));
    }

    public static <E> ArrayList<E> newArrayList(final Iterable<? extends E> elements) {
        // Copying element by element accepts any Iterable, not only a Collection, and keeps null
        // elements in their order.
        final ArrayList<E> list = new ArrayList<E>();
        for (final E element : elements) {
            list.add(element);
        }
        return list;
    }

    public static <E> ArrayList<E> create() {
        return new ArrayList<E>();
    }

    @SafeVarargs
    public static <E> ArrayList<E> create(final E... elements) {
        return new ArrayList<E>(Arrays.asList(elements));
    }

    public static <E> ArrayList<E> createList() {
        return new ArrayList<E>();
    }

    /**
     * A null collection throws NullPointerException from the ArrayList constructor.
     */
    public static <E> List<E> copyOf(final Collection<? extends E> elements) {
        return new ArrayList<E>(elements);
    }

    public static <E> List<E> copy(final List<? extends E> list) {
        return new ArrayList<E>(list);
    }

    public static <E> List<E> fromCollection(final Collection<? extends E> elements) {
        return new ArrayList<E>(elements);
    }

    @SafeVarargs
    public static <E> List<E> of(final E... elements) {
        return new ArrayList<E>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <E> List<E> asList(final E... elements) {
        // Unlike of, the list is backed by the array: set writes through to it, and add or remove
        // throw UnsupportedOperationException.
        return Arrays.asList(elements);
    }

    public static <E> List<E> emptyList() {
        // Every call returns the same shared instance.
        return Collections.emptyList();
    }
}
