/*
 * Two lookup tables keyed by primitive class objects such as int.class, filled once in the static
 * initializer. A lookup with a wrapper class such as Integer.class returns null, and so does
 * void.class, which has no entry.
 */
package belrotia;

import java.util.HashMap;
import java.util.Map;

/**
 * The primitive types with their wrappers and default values.
 */
public final class Primitives {

    public static final Map<Class<?>, Class<?>> wrapperTypes = new HashMap<Class<?>, Class<?>>();
    public static final Map<Class<?>, Object> defaultValues = new HashMap<Class<?>, Object>();

    static {
        wrapperTypes.put(boolean.class, Boolean.class);
        wrapperTypes.put(byte.class, Byte.class);
        wrapperTypes.put(short.class, Short.class);
        wrapperTypes.put(int.class, Integer.class);
        wrapperTypes.put(long.class, Long.class);
        wrapperTypes.put(float.class, Float.class);
        wrapperTypes.put(double.class, Double.class);
        wrapperTypes.put(char.class, Character.class);

        defaultValues.put(boolean.class, Boolean.FALSE);
        // The casts box each default as its own wrapper; a bare 0 would box to Integer, so
        // defaultValues.get(byte.class) would not be a Byte.
        defaultValues.put(byte.class, (byte) 0);
        defaultValues.put(short.class, (short) 0);
        defaultValues.put(int.class, 0);
        defaultValues.put(long.class, 0L);
        defaultValues.put(float.class, 0f);
        defaultValues.put(double.class, 0d);
        // The default is the character with code zero, boxed as Character.
        defaultValues.put(char.class, '\0');
    }

    private Primitives() {
    }
}
