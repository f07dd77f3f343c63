package com.belrotia.javasdk.api.exceptions;

/**
 * Looks for exceptions in the chain of causes.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * False for a null throwable.
     */
    public static boolean containsException(final Throwable throwable, final Class<? extends Throwable> type) {
        return findException(throwable, type) != null;
    }

    /** The first exception of the type in the chain of causes, starting with the throwable itself; null if none. */
    public static <T extends Throwable> T findException(final Throwable throwable, final Class<T> type) {
        // Stops when the cause is null or is the exception itself.
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (type.isInstance(t)) {
                return type.cast(t);
            }
        }
        return null;
    }
}
