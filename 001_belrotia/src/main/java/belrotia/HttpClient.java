package belrotia;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Runs {@link HttpRequest}s over {@link HttpURLConnection}. Proxies and proxy credentials come from the JVM's
 * default {@link java.net.ProxySelector} and {@link java.net.Authenticator}, as the SDK's proxy settings configure
 * them. The response body is read completely, so the connection is free again when {@code execute} returns.
 */
public class HttpClient {

    /** The status code and body of a response. */
    public static final class Response {

        private final int statusCode;
        private final Entity entity;

        Response(final int statusCode, final byte[] content) {
            this.statusCode = statusCode;
            this.entity = new Entity(content);
        }

        public int getStatusCode() {
            return statusCode;
        }

        /** @return the body; for an error status (4xx, 5xx) the error body the server sent */
        public Entity getEntity() {
            return entity;
        }
    }

    /** The body of a response. */
    public static final class Entity {

        private final byte[] content;

        Entity(final byte[] content) {
            this.content = content;
        }

        /** @return a new stream over the body (empty if there was none) */
        public InputStream getContent() {
            // Each call returns a new stream, so the body can be read more than once.
            return new ByteArrayInputStream(content);
        }
    }

    /** Runs a request whose URI is absolute. */
    public Response execute(final HttpRequest request) throws IOException {
        return execute(null, request);
    }

    /**
     * Runs a request; a relative request URI is resolved against the host.
     *
     * @throws IOException if the server cannot be reached or the connection breaks; an error status is no exception
     */
    public Response execute(final HttpHost host, final HttpRequest request) throws IOException {
        final URL url = request.buildUri(host).toURL();
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(request.getMethod());
            // buildBody may add the form Content-Type header, so it must run before the headers
            // are copied onto the connection.
            final byte[] body = request.buildBody();
            for (final Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Headers are set before the output stream is opened, because they cannot change once
            // output has started.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            final int statusCode = connection.getResponseCode();
            // For status 400 and above getInputStream throws, so the error stream is read. It is
            // null when the server sent no body.
            final InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return new Response(statusCode, new byte[0]);
            }
            try (InputStream content = in) {
                // The body is read completely, so the connection can be reused when execute
                // returns.
                return new Response(statusCode, content.readAllBytes());
            }
        } catch (final IOException e) {
            // The connection is dropped only on failure. After success it stays open for reuse.
            connection.disconnect();
            throw e;
        }
    }
}
