package belrotia;

import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Creates sets. Every set made here is a new, mutable set ({@link HashSet}, or {@link LinkedHashSet} where the
 * name or the result type says so), except {@link #emptySet()} and {@link #symmetricDifference(Set, Set)}.
 */
public final class SetFactory {

    private SetFactory() {
    }

    public static <E> HashSet<E> newSet() {
        return new HashSet<E>();
    }

    @SafeVarargs
    public static <E> HashSet<E> newSet(final E... elements) {
        // Duplicates collapse, e.g. newSet("a", "b", "a") holds two elements; the iteration order
        // is unspecified.
        return new HashSet<E>(Arrays.asList(elements));
    }

    public static <E> HashSet<E> newSet(final Collection<? extends E> elements) {
        return new HashSet<E>(elements);
    }

    public static <E> HashSet<E> newHashSet() {
        return new HashSet<E>();
    }

    public static <E> HashSet<E> newHashSet(final Iterable<? extends E> elements) {
        return Sets.newHashSet(elements);
    }

    public static <E> LinkedHashSet<E> newLinkedHashSet() {
        return new LinkedHashSet<E>();
    }

    public static <E> LinkedHashSet<E> newLinkedHashSet(final Iterable<? extends E> elements) {
        // Keeps the order in which elements are first seen; later duplicates are dropped.
        return Sets.newLinkedHashSet(elements);
    }

    /** @return a new insertion-ordered set */
    public static <E> LinkedHashSet<E> create() {
        // Ordered despite the plain name, unlike newSet, which gives a HashSet.
        return new LinkedHashSet<E>();
    }

    /** @return a new insertion-ordered set with the given elements */
    public static <E> LinkedHashSet<E> create(final Collection<? extends E> elements) {
        return new LinkedHashSet<E>(elements);
    }

    /** @return a new insertion-ordered set with the given elements */
    @SafeVarargs
    public static <E> LinkedHashSet<E> create(final E... elements) {
        return new LinkedHashSet<E>(Arrays.asList(elements));
    }

    /** @return a new insertion-ordered set */
    public static <E> Set<E> createSet() {
        return new LinkedHashSet<E>();
    }

    /** @return a new insertion-ordered set with the given elements */
    @SafeVarargs
    public static <E> Set<E> createSet(final E... elements) {
        return new LinkedHashSet<E>(Arrays.asList(elements));
    }

    public static <E> Set<E> createEmpty() {
        // Unordered, unlike createSet, despite the similar name.
        return new HashSet<E>();
    }

    public static <E> Set<E> createEmptySet() {
        return new HashSet<E>();
    }

    public static <E> Set<E> newEmptySet() {
        return new HashSet<E>();
    }

    /** @return the immutable empty set */
    public static <E> Set<E> emptySet() {
        return Collections.emptySet();
    }

    public static <E> HashSet<E> copyOf(final Collection<? extends E> elements) {
        return new HashSet<E>(elements);
    }

    public static <E> Set<E> copy(final Set<? extends E> set) {
        return new HashSet<E>(set);
    }

    public static <E> Set<E> newSetFrom(final Collection<? extends E> elements) {
        return new HashSet<E>(elements);
    }

    public static <E> Set<E> newSetWithExpectedSize(final int expectedSize) {
        // Guava sizes the set so expectedSize elements fit without rehashing; a negative size
        // throws IllegalArgumentException.
        return Sets.newHashSetWithExpectedSize(expectedSize);
    }

    @SafeVarargs
    public static <E> Set<E> of(final E... elements) {
        return new HashSet<E>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <E> Set<E> setOf(final E... elements) {
        return new HashSet<E>(Arrays.asList(elements));
    }

    /** @return an unmodifiable view of the elements that are in exactly one of the two sets */
    public static <E> Set<E> symmetricDifference(final Set<? extends E> set1, final Set<? extends E> set2) {
        // Computed from both sets on each access, so later changes to either set show through.
        return Sets.symmetricDifference(set1, set2);
    }
}
