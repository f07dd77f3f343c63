package com.belrotia.javasdk.core.util;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of values kept in settings files (e.g. the proxy password), so that they are not stored as plain text.
 * The key is built in, so this keeps values out of plain sight only; it is no protection against someone who has the SDK.
 */
public final class Crypt {

    private static final String ALGORITHM = "AES";
    private static final String KEY_SEED = "com.belrotia.javasdk.core.util.Crypt";

    private final SecretKeySpec key;

    private Crypt(final SecretKeySpec key) {
        this.key = key;
    }

    public static Crypt create() {
        try {
            // SHA-256 gives 32 bytes, and the first 16 make a 128-bit AES key. The same seed
            // always gives the same key, so a value encrypted in one run decrypts in any other.
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            return new Crypt(new SecretKeySpec(digest, 0, 16, ALGORITHM));
        } catch (GeneralSecurityException e) {
            throw new SdkRuntimeException(e);
        }
    }

    public String encrypt(final String plainText) {
        // An empty value stays empty both ways and never reaches the cipher. A null value fails
        // with NullPointerException.
        if (plainText.isEmpty()) {
            return "";
        }
        try {
            final Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Base64 turns the cipher bytes into text that a settings file can hold.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new SdkRuntimeException(e);
        }
    }

    public String decrypt(final String encrypted) {
        if (encrypted.isEmpty()) {
            return "";
        }
        try {
            final Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Text that is not Base64 makes decode throw IllegalArgumentException, which is not
            // wrapped like the cipher errors.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SdkRuntimeException(e);
        }
    }
}
