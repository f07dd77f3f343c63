package belrotia;

import java.util.HashMap;
import java.util.Map;

/**
 * Types the configuration framework reads directly.
 */
public final class TypeMappings {

    /** primitive type to wrapper type */
    public static final Map<Class<?>, Class<?>> primitiveTypes = Primitives.wrapperTypes;

    /** collection and map types, each with the class instantiated for it */
    public static final Map<Class<?>, Class<?>> valueTypes = new HashMap<Class<?>, Class<?>>();

    /** text types */
    public static final Map<Class<?>, Class<?>> stringTypes = new HashMap<Class<?>, Class<?>>();

    static {
        // A key in both tables ends up with the map implementation, which is put last.
        valueTypes.putAll(DefaultImplementations.COLLECTION_IMPLEMENTATIONS);
        valueTypes.putAll(DefaultImplementations.MAP_IMPLEMENTATIONS);
        stringTypes.put(String.class, String.class);
        // Characters are read as text, so they map to String.
        stringTypes.put(Character.class, String.class);
    }

    private TypeMappings() {
    }
}
