package belrotia;

import com.google.common.io.Closeables;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Closes the closeable, if it is not null.
     *
     * @param swallowIOException if true, an IOException on closing is logged and not thrown
     */
    public static void closeQuietly(final Closeable closeable, final boolean swallowIOException) throws IOException {
        // Guava's Closeables.close ignores null; with swallowing off, the IOException reaches the
        // caller.
        Closeables.close(closeable, swallowIOException);
    }
}
