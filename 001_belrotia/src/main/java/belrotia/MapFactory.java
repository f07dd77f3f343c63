package belrotia;

import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates maps. Every map made here is a new, mutable {@link HashMap} (or {@link LinkedHashMap} where the name
 * says so), except {@link #emptyMap()}, {@link #unmodifiableMap(Map)} and {@link #filter(Map, Predicate)}, which are views.
 */
public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<K, V>();
    }

    public static <K, V> HashMap<K, V> create() {
        return new HashMap<K, V>();
    }

    public static <K, V> HashMap<K, V> createMap() {
        return new HashMap<K, V>();
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }

    public static <K, V> HashMap<K, V> newHashMap(final int expectedSize) {
        // Guava sizes the table so expectedSize entries fit without rehashing; a negative size
        // throws IllegalArgumentException.
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }

    public static <K, V> HashMap<K, V> newMapWithExpectedSize(final int expectedSize) {
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<K, V>();
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(final Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<K, V>(map);
    }

    public static <K, V> HashMap<K, V> copy(final Map<? extends K, ? extends V> map) {
        // A HashMap does not keep the source order; copyOf does.
        return new HashMap<K, V>(map);
    }

    /** @return a mutable copy that keeps the order of the map */
    public static <K, V> LinkedHashMap<K, V> copyOf(final Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<K, V>(map);
    }

    public static <K, V> HashMap<K, V> newMutableMap(final Map<? extends K, ? extends V> map) {
        return new HashMap<K, V>(map);
    }

    public static <K, V> Map<K, V> unmodifiableMap(final Map<? extends K, ? extends V> map) {
        // A view: later changes to the map show through it, and writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /** @return the immutable empty map */
    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }

    /** @return a live view of the entries of the map that satisfy the predicate */
    public static <K, V> Map<K, V> filter(final Map<K, V> map, final Predicate<? super Map.Entry<K, V>> predicate) {
        // Putting an entry that fails the predicate throws IllegalArgumentException; size and
        // iteration scan the whole underlying map.
        return Maps.filterEntries(map, predicate);
    }
}
