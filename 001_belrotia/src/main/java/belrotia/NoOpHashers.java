package belrotia;

import com.belrotia.util.crypto.Hasher;

/**
 * The hasher that leaves values as they are.
 */
public final class NoOpHashers implements Hasher {
    /**
     * The single shared instance; the private constructor prevents any other.
     */
    public static final Hasher instance = new NoOpHashers();

    private NoOpHashers() {
    }
}
