/*
 * Normalizes a server address into an endpoint URL with an explicit protocol and port.
 */
package com.belrotia.javasdk.core.server.adapter;

import java.net.MalformedURLException;
import java.net.URL;

public final class EndpointUrl {
    static final String DEFAULT_PROTOCOL = "http";
    static final int DEFAULT_PORT = 8031;
    static final int DEFAULT_PORT_HTTPS = 443;

    private EndpointUrl() {
    }

    public static URL from(String serverAddress) throws MalformedURLException {
        URL endpointUrl = serverAddress.toLowerCase().startsWith("http") ? new URL(serverAddress)
                : new URL("http://" + serverAddress);
        String inputProtocol = endpointUrl.getProtocol();
        String protocol = inputProtocol != null && !inputProtocol.isEmpty() ? inputProtocol : DEFAULT_PROTOCOL;
        String host = endpointUrl.getHost();
        int port;
        if (endpointUrl.getPort() != -1) {
            port = endpointUrl.getPort();
        } else if (protocol.equals("https")) {
            port = DEFAULT_PORT_HTTPS;
        } else {
            port = DEFAULT_PORT;
        }
        String path = endpointUrl.getPath();
        return new URL(protocol, host, port, path.contentEquals("/") ? "" : path);
    }
}
