/*
 * Describes how the client reaches the server: connection type, proxy host and port, proxy user,
 * and whether the proxy needs a login. DIRECT and SYSTEM_PROXY are built once when the interface
 * loads, each setting only the connection type on the factory's builder.
 */
package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.core.server.ProxySettingsFactoryImpl;

public interface ProxySettings {
    ConnectionType getConnectionType();

    String getProxyServerAddress();

    int getProxyServerPort();

    User getProxyUser();

    boolean isProxyUseAuthentification();

    /** Connect without a proxy. */
    ProxySettings DIRECT = new ProxySettingsFactoryImpl().create().withConnectionType(ConnectionType.Direct).build();

    /** Use the proxy configured in the system. */
    ProxySettings SYSTEM_PROXY = new ProxySettingsFactoryImpl().create().withConnectionType(ConnectionType.SystemProxy).build();
}
