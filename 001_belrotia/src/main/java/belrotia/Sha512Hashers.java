/*
 * Holds one shared SHA-512 hasher in instance; its private constructor prevents any other
 * instances.
 */
package belrotia;

import com.belrotia.util.crypto.Hasher;

/**
 * The SHA-512 hasher.
 */
public final class Sha512Hashers implements Hasher {
    public static final Hasher instance = new Sha512Hashers();

    private Sha512Hashers() {
    }
}
