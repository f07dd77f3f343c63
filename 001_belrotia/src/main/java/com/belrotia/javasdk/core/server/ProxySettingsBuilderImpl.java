/*
 * Builds ProxySettings by changing a private ProxySettingsImpl that the builder owns and then
 * copying it out. Range and null rules for each value are enforced by that ProxySettingsImpl. The
 * with methods return the builder so calls can be chained.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.factory.ProxySettingsBuilder;
import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.server.User;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class ProxySettingsBuilderImpl implements ProxySettingsBuilder {

  private final ProxySettingsImpl proxySettings;

  protected ProxySettingsBuilderImpl(ProxySettings proxySettings) {
    checkNotNull(proxySettings, "proxySettings should not be null");
    // Copies the given settings through the ProxySettingsImpl copy constructor, which runs every
    // setter check on the source values.
    this.proxySettings = new ProxySettingsImpl(proxySettings);
  }

  protected ProxySettingsBuilderImpl() {
    this.proxySettings = new ProxySettingsImpl();
  }

  @Override
  public ProxySettings build() {
    // Returns a copy, so a built ProxySettings is not affected when the same builder is changed
    // afterwards.
    return new ProxySettingsImpl(proxySettings);
  }

  @Override
  public ProxySettingsBuilder withConnectionType(ConnectionType connectionType) {
    checkNotNull(connectionType, "connectionType should not be null");
    proxySettings.withConnectionType(connectionType);
    return this;
  }

  @Override
  public ProxySettingsBuilder withProxyAuthentification(boolean isProxyAuthentification) {
    proxySettings.withProxyAuthentification(isProxyAuthentification);
    return this;
  }

  @Override
  public ProxySettingsBuilder withProxyServerAddress(String proxyServerAddress) {
    checkNotNull(proxyServerAddress, "proxyServerAddress should not be null");
    proxySettings.withProxyServerAddress(proxyServerAddress);
    return this;
  }

  @Override
  public ProxySettingsBuilder withProxyServerPort(int port) {
    // No check here; ProxySettingsImpl rejects ports outside 0..65535.
    proxySettings.withProxyServerPort(port);
    return this;
  }

  @Override
  public ProxySettingsBuilder withProxyUser(User user) {
    checkNotNull(user, "user should not be null");
    proxySettings.withProxyUser(user);
    return this;
  }

}
