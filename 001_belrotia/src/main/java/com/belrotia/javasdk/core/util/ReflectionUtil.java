package com.belrotia.javasdk.core.util;

/**
 * Reflection helpers.
 */
public final class ReflectionUtil {

    public static final ReflectionUtil INSTANCE = new ReflectionUtil();

    private static final String BELROTIA_PACKAGE_PREFIX = "com.belrotia.";

    private ReflectionUtil() {
    }

    /**
     * @return whether the current call stack holds a class of the Belrotia packages other than the caller and this class
     */
    public boolean isStacktraceContainsAnBelrotiaClass(final Class<?> caller) {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            final String className = element.getClassName();
            // The prefix test on the caller's name also skips its nested and anonymous classes,
            // such as Caller$1, and any class whose name begins with the caller's name.
            if (className.startsWith(BELROTIA_PACKAGE_PREFIX) && !className.startsWith(caller.getName())
                    && !className.equals(ReflectionUtil.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether the type is the interface or implements it
     */
    public boolean implementsInterface(final Class<?> type, final Class<?> iface) {
        // Also true when type extends or implements a subtype of iface.
        return iface.isAssignableFrom(type);
    }
}
