/*
 * Static tables, filled once by the static initializer below, that resolve a declared property
 * type to the class to instantiate: map and collection types each map to a concrete class, and a
 * set lists the wrapper types parsed from text.
 */
package belrotia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The classes the configuration framework instantiates for the declared property types.
 */
public final class DefaultImplementations {

    /** primitive type to the wrapper type that parses it */
    public static final Map<Class<?>, Class<?>> SUBSTITUTES = new HashMap<Class<?>, Class<?>>(Primitives.wrapperTypes);

    /**
     * An interface resolves to an implementation and a concrete class to itself; a type without an
     * entry, such as ConcurrentMap, makes get return null.
     */
    public static final Map<Class<?>, Class<?>> MAP_IMPLEMENTATIONS = new HashMap<Class<?>, Class<?>>();

    /**
     * Same rule as for maps: Collection and List give ArrayList, Set gives HashSet, SortedSet
     * gives TreeSet.
     */
    public static final Map<Class<?>, Class<?>> COLLECTION_IMPLEMENTATIONS = new HashMap<Class<?>, Class<?>>();

    /** wrapper types read with their static valueOf(String) */
    public static final Set<Class<?>> BASIC_TYPES = new HashSet<Class<?>>();

    static {
        MAP_IMPLEMENTATIONS.put(Map.class, HashMap.class);
        MAP_IMPLEMENTATIONS.put(HashMap.class, HashMap.class);
        MAP_IMPLEMENTATIONS.put(LinkedHashMap.class, LinkedHashMap.class);
        MAP_IMPLEMENTATIONS.put(SortedMap.class, TreeMap.class);
        MAP_IMPLEMENTATIONS.put(TreeMap.class, TreeMap.class);

        COLLECTION_IMPLEMENTATIONS.put(Collection.class, ArrayList.class);
        COLLECTION_IMPLEMENTATIONS.put(List.class, ArrayList.class);
        COLLECTION_IMPLEMENTATIONS.put(ArrayList.class, ArrayList.class);
        COLLECTION_IMPLEMENTATIONS.put(LinkedList.class, LinkedList.class);
        COLLECTION_IMPLEMENTATIONS.put(Set.class, HashSet.class);
        COLLECTION_IMPLEMENTATIONS.put(HashSet.class, HashSet.class);
        COLLECTION_IMPLEMENTATIONS.put(LinkedHashSet.class, LinkedHashSet.class);
        COLLECTION_IMPLEMENTATIONS.put(SortedSet.class, TreeSet.class);
        COLLECTION_IMPLEMENTATIONS.put(TreeSet.class, TreeSet.class);

        // Only these seven wrappers are added; Character is not among them.
        BASIC_TYPES.add(Boolean.class);
        BASIC_TYPES.add(Byte.class);
        BASIC_TYPES.add(Short.class);
        BASIC_TYPES.add(Integer.class);
        BASIC_TYPES.add(Long.class);
        BASIC_TYPES.add(Float.class);
        BASIC_TYPES.add(Double.class);
    }

    /**
     * Not instantiable; the class holds only static tables.
     */
    private DefaultImplementations() {
    }
}
