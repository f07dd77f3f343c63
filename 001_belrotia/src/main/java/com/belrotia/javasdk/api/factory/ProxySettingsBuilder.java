/*
 * Fluent builder of ProxySettings from the connection type, the proxy address and port, an
 * authentication flag and the proxy user.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.server.User;

public interface ProxySettingsBuilder {
    ProxySettings build();

    ProxySettingsBuilder withConnectionType(ConnectionType connectionType);

    ProxySettingsBuilder withProxyAuthentification(boolean isProxyAuthentification);

    ProxySettingsBuilder withProxyServerAddress(String proxyServerAddress);

    ProxySettingsBuilder withProxyServerPort(int port);

    ProxySettingsBuilder withProxyUser(User user);
}
