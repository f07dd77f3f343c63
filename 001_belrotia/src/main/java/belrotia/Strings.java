package belrotia;

/**
 * Null-safe string checks and small conversions.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    /** Same as {@link #isNullOrEmpty(String)}. */
    public static boolean isEmpty(final String s) {
        return isNullOrEmpty(s);
    }

    /** @return true if the string is null or only white space */
    public static boolean isBlank(final String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String nullToEmpty(final String s) {
        return s == null ? "" : s;
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String orEmpty(final String s) {
        return nullToEmpty(s);
    }

    /** @return the string without leading and trailing white space, or null for null */
    public static String normalize(final String s) {
        // Null stays null here, unlike nullToEmpty.
        return s == null ? null : s.trim();
    }

    /** @return a value that may be given to {@link System#setProperty(String, String)}: never null */
    public static String sanitize(final String s) {
        // Never null, since System.setProperty throws NullPointerException on a null value.
        return nullToEmpty(s);
    }

    /**
     * Aligns the string to the right of a field of the given length, filling the left with the pad character,
     * e.g. {@code padRight("^", 4, '-')} is {@code "---^"}, a marker under the fourth character.
     */
    public static String padRight(final String s, final int length, final char pad) {
        // When s is already as long as the field or longer, no padding is added and s is returned
        // whole; a null s throws NullPointerException.
        final StringBuilder sb = new StringBuilder(Math.max(length, s.length()));
        for (int i = s.length(); i < length; i++) {
            sb.append(pad);
        }
        return sb.append(s).toString();
    }
}
