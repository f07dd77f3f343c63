package belrotia;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the constant of an enum by its name, without an exception for unknown names.
 */
public final class EnumLookup<E extends Enum<E>> {

    /**
     * Filled once in the constructor and never changed afterwards.
     */
    private final Map<String, E> byName = new HashMap<String, E>();

    private EnumLookup(final Class<E> enumClass) {
        for (final E constant : enumClass.getEnumConstants()) {
            byName.put(constant.name(), constant);
        }
    }

    public static <E extends Enum<E>> EnumLookup<E> of(final Class<E> enumClass) {
        return new EnumLookup<E>(enumClass);
    }

    /** @return the constant of that name, or null if there is none */
    public E get(final String name) {
        // Lookup is by the exact, case-sensitive name(). A null name also gives null.
        return byName.get(name);
    }
}
