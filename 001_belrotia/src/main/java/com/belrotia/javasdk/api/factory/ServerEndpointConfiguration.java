/*
 * Pairs a server address with the proxy settings used to reach it. NULL is built once, when the
 * interface is first initialized, by a core factory builder with no with-calls.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.core.server.ServerEndpointConfigurationsFactoryImpl;

public interface ServerEndpointConfiguration {
    String getServerAddress();

    ProxySettings getProxySettings();

    /** No server: an empty address, direct connection. */
    ServerEndpointConfiguration NULL = new ServerEndpointConfigurationsFactoryImpl().create().build();
}
