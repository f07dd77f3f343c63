/*
 * Fluent builder of a ServerEndpointConfiguration from a server address and proxy settings.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ProxySettings;

public interface ServerEndpointConfigurationBuilder {
    ServerEndpointConfiguration build();

    ServerEndpointConfigurationBuilder withProxySettings(ProxySettings proxySettings);

    ServerEndpointConfigurationBuilder withServerAddress(String serverAddress);
}
