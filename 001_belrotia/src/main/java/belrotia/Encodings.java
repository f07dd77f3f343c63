package belrotia;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character encoding used for texts, reports and files unless a document names another one: UTF-8.
 */
public final class Encodings {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * All three constants are the same UTF-8 instance. Changing CHARSET changes the other two.
     */
    public static final Charset DEFAULT_CHARSET = CHARSET;

    public static final Charset DEFAULT = CHARSET;

    private Encodings() {
    }
}
