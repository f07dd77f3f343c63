package belrotia;

import java.net.URI;

/**
 * The scheme, host name and port of a server. Request URIs that are relative are resolved against it.
 */
public final class HttpHost {

    private final String hostName;
    private final int port;
    private final String schemeName;

    /**
     * @param port the port, or -1 for the default port of the scheme
     */
    public HttpHost(final String hostName, final int port, final String schemeName) {
        this.hostName = hostName;
        this.port = port;
        this.schemeName = schemeName;
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }


    /** @return e.g. {@code http://localhost:8031} */
    public String toURI() {
        // No port part when the port is negative, as -1 means the scheme's default.
        return schemeName + "://" + hostName + (port < 0 ? "" : ":" + port);
    }

    URI resolve(final URI uri) {
        return uri.isAbsolute() ? uri : URI.create(toURI() + "/").resolve(uri);
    }

    @Override
    public String toString() {
        return toURI();
    }
}
