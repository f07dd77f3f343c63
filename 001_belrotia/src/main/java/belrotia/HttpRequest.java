package belrotia;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request, run by {@link HttpClient#execute(HttpRequest)}. {@code new HttpRequest(uri)} is a GET.
 * <p>
 * Query parameters ({@link #addQueryParameter}) always go into the URI. Parameters ({@link #addParameter}) are sent
 * as an {@code application/x-www-form-urlencoded} body by a POST or PUT that has no entity of its own, and go into
 * the URI otherwise (GET, DELETE, or a POST with a JSON body). All values are UTF-8 encoded.
 */
public class HttpRequest {

    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

    private final String method;
    private final URI uri;
    private final List<String[]> parameters = new ArrayList<String[]>();
    private final List<String[]> queryParameters = new ArrayList<String[]>();
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] entity;

    /** A GET request. */
    public HttpRequest(final URI uri) {
        this("GET", uri);
    }

    protected HttpRequest(final String method, final URI uri) {
        this.method = method;
        this.uri = uri;
    }

    public String getMethod() {
        return method;
    }


    public void addParameter(final String name, final String value) {
        // Duplicate names are kept, and pairs are sent in the order added. A null name or value
        // fails later in encode.
        parameters.add(new String[] {name, value});
    }

    public void addQueryParameter(final String name, final String value) {
        queryParameters.add(new String[] {name, value});
    }

    public void setHeader(final String name, final String value) {
        // Setting the same name again replaces the value but keeps its first position.
        headers.put(name, value);
    }

    /** Sets the body, e.g. a JSON text with content type {@code application/json}; sent UTF-8 encoded. */
    public void setEntity(final String content, final String contentType) {
        entity = content.getBytes(StandardCharsets.UTF_8);
        // Replaces any earlier Content-Type. The charset suffix is always added.
        headers.put("Content-Type", contentType + "; charset=UTF-8");
    }

    /**
     * Only a POST or PUT without an entity sends a form body. Calling setEntity moves the
     * parameters into the URI.
     */
    private boolean sendsParametersInBody() {
        return entity == null && ("POST".equals(method) || "PUT".equals(method));
    }

    /** @return the URI to send to, resolved against the host (if any), with the query parameters added */
    URI buildUri(final HttpHost host) {
        final URI resolved = host == null ? uri : host.resolve(uri);
        // Query parameters come first, then the plain parameters, each in insertion order.
        final List<String[]> query = new ArrayList<String[]>(queryParameters);
        if (!sendsParametersInBody()) {
            query.addAll(parameters);
        }
        if (query.isEmpty()) {
            return resolved;
        }
        final String base = resolved.toString();
        // Joins with & if the URI already has a query, else with ?. For example /a?x=1 plus b=2
        // gives /a?x=1&b=2.
        return URI.create(base + (resolved.getRawQuery() == null ? "?" : "&") + encode(query));
    }

    /** @return the body to send (empty for a POST or PUT without parameters), or null */
    byte[] buildBody() {
        if (sendsParametersInBody()) {
            // Overwrites any Content-Type set earlier with setHeader.
            headers.put("Content-Type", FORM_CONTENT_TYPE);
            return encode(parameters).getBytes(StandardCharsets.UTF_8);
        }
        return entity;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    private static String encode(final List<String[]> pairs) {
        final StringBuilder sb = new StringBuilder();
        for (final String[] pair : pairs) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Form encoding: a space becomes +, and & and = become %26 and %3D.
            sb.append(URLEncoder.encode(pair[0], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(pair[1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return method + " " + uri;
    }
}
