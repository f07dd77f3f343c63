package belrotia;

import com.google.common.base.Throwables;

/**
 * Rethrows a caught exception as its own type when it is of a given type.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /** Throws {@code throwable} if it is an instance of {@code declaredType}; else does nothing. */
    public static <X extends Throwable> void throwIfInstanceOf(final Throwable throwable, final Class<X> declaredType)
            throws X {
        // Guava rethrows the same object, not wrapped. A null throwable raises
        // NullPointerException.
        Throwables.throwIfInstanceOf(throwable, declaredType);
    }

    /** Same as {@link #throwIfInstanceOf(Throwable, Class)}. */
    public static <X extends Throwable> void throwIfInstance(final Throwable throwable, final Class<X> declaredType)
            throws X {
        // Behaves exactly like throwIfInstanceOf. Both call the same Guava method.
        Throwables.throwIfInstanceOf(throwable, declaredType);
    }
}
