/*
 * Gives ready direct and system-proxy settings, or builders, fresh or copied.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ProxySettings;

public interface ProxySettingsFactory {
    ProxySettings DIRECT();

    ProxySettings SYSTEM_PROXY();

    ProxySettingsBuilder create();

    ProxySettingsBuilder copy(ProxySettings proxySettings);
}
