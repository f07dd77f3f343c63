package belrotia;

import java.net.URI;

/**
 * An HTTP DELETE request; see {@link HttpRequest} for how its parameters are sent.
 */
public class HttpDelete extends HttpRequest {

    public HttpDelete(final URI uri) {
        // Parameters always go into the URI for a DELETE.
        super("DELETE", uri);
    }
}
