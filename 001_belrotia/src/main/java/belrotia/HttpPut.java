package belrotia;

import java.net.URI;

/**
 * An HTTP PUT request; see {@link HttpRequest} for how its parameters are sent.
 */
public class HttpPut extends HttpRequest {

    public HttpPut(final URI uri) {
        // Without setEntity, parameters are sent as a form body. With it, they go into the URI.
        super("PUT", uri);
    }
}
