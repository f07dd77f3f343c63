/*
 * Hands out the shared DIRECT and SYSTEM_PROXY constants, or builders that start empty or from a
 * copy of existing settings.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ProxySettingsBuilder;
import com.belrotia.javasdk.api.factory.ProxySettingsFactory;
import com.belrotia.javasdk.api.server.ProxySettings;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class ProxySettingsFactoryImpl implements ProxySettingsFactory {

  @Override
  public ProxySettings DIRECT() {
    // Returns the shared constant itself, so the same instance comes back on every call.
    return ProxySettings.DIRECT;
  }

  @Override
  public ProxySettings SYSTEM_PROXY() {
    return ProxySettings.SYSTEM_PROXY;
  }

  @Override
  public ProxySettingsBuilder create() {
    return new ProxySettingsBuilderImpl();
  }

  @Override
  public ProxySettingsBuilder copy(ProxySettings proxySettings) {
    checkNotNull(proxySettings, "proxySettings should not be null");
    return new ProxySettingsBuilderImpl(proxySettings);
  }

}
