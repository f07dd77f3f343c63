package belrotia;

import java.net.URI;

/**
 * An HTTP POST request; see {@link HttpRequest} for how its parameters are sent.
 */
public class HttpPost extends HttpRequest {

    public HttpPost(final URI uri) {
        // Without setEntity, parameters are sent as a form body. With it, they go into the URI.
        super("POST", uri);
    }
}
