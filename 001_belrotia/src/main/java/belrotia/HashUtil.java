package belrotia;

import java.util.Arrays;

public final class HashUtil {

    private HashUtil() {
    }

    /** @return a hash code of the values, null-safe and order dependent */
    public static int hashOf(final Object... values) {
        return Arrays.hashCode(values);
    }
}
