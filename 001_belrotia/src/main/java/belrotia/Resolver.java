package belrotia;

import java.io.ByteArrayInputStream;

import javax.xml.stream.XMLResolver;

/**
 * Resolves external entities (e.g. DTDs) to nothing, so that documents are read without fetching them.
 */
public final class Resolver implements XMLResolver {
    private static final Resolver INSTANCE = new Resolver();

    private Resolver() {
    }

    public static Resolver getInstance() {
        return INSTANCE;
    }

    @Override
    public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace) {
        // A new empty stream on every call, so each external entity reads as empty content and
        // nothing is fetched.
        return new ByteArrayInputStream(new byte[0]);
    }
}
