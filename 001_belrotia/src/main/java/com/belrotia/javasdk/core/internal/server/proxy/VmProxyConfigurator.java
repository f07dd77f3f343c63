/*
 * Translates ProxySettings into JVM proxy system properties and the default Authenticator.
 * configureProxySettings writes proxySet, proxyHost and proxyPort for both http and https and sets
 * java.net.useSystemProxies. It then removes credentials cached under earlier, different settings
 * and installs an authenticator only when the settings require authentication.
 * isConfigurationNeeded tells ProxyConfiguratorImpl whether any write is needed.
 */
package com.belrotia.javasdk.core.internal.server.proxy;

import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemAuthenticationCache;
import com.belrotia.javasdk.core.internal.server.SystemFacade;

import java.net.Authenticator;

public class VmProxyConfigurator {
  /**
   * Prefixes for the per-scheme property names, such as "http.proxyHost" and "https.proxyPort".
   */
  static final String[] SCHEMES = {"http", "https"};
  private static final String SYSTEM_PROPERTY_PROXY_SET = "proxySet";
  private static final String SYSTEM_PROPERTY_PROXY_HOST = "proxyHost";
  private static final String SYSTEM_PROPERTY_PROXY_PORT = "proxyPort";
  private static final String SYSTEM_PROPERTY_USE_SYSTEM_PROXY = "java.net.useSystemProxies";

  public static final VmProxyConfigurator INSTACE = new VmProxyConfigurator(SystemFacade.INSTANCE);

  private final SystemFacade systemFacade;

  public VmProxyConfigurator(final SystemFacade systemFacade) {
    Preconditions.checkNotNull(systemFacade, "systemFacade should not be null");
    this.systemFacade = systemFacade;
  }

  public void configureProxySettings(final ProxySettings proxySettings) {
    Preconditions.checkNotNull(proxySettings, "proxySettings should not be null");

    for (final String schema : SCHEMES) {
      setSystemPropertiesForScheme(proxySettings, schema);
    }
    setUseSystemProxy(proxySettings);

    // Cached credentials recorded under different earlier settings are dropped before the new
    // authenticator is installed.
    SystemAuthenticationCache.reset(proxySettings);
    // Passes null when no authentication is required, and Authenticator.setDefault(null) clears
    // the default authenticator.
    systemFacade.setDefaultAuthenticator(getAuthenticator(proxySettings));
  }

  private void setUseSystemProxy(final ProxySettings connectionSettings) {
    Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
    // True only for SystemProxy; CustomProxy and Direct write "false".
    final boolean isUseSystemProxy = connectionSettings.getConnectionType() == ConnectionType.SystemProxy;
    systemFacade.setSystemProperty(SYSTEM_PROPERTY_USE_SYSTEM_PROXY, isUseSystemProxy + "");
  }

  Authenticator getAuthenticator(final ProxySettings connectionSettings) {
    Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
    Authenticator authenticator = null;
    if (connectionSettings.isProxyUseAuthentification()) {
      final String password = connectionSettings.getProxyUser().getPassword();
      final String userName = connectionSettings.getProxyUser().getUsername();
      authenticator = new BelrotiaAuthenticator(userName, password);
    }
    return authenticator;
  }

  void setSystemPropertiesForScheme(final ProxySettings proxySettings, final String scheme) {
    Preconditions.checkNotNull(proxySettings, "proxySettings should not be null");
    Preconditions.checkNotNull(scheme, "scheme should not be null");
    // proxySet is "true" only for CustomProxy, while the host is written for every connection
    // type.
    final boolean isUseCustomProxy = proxySettings.getConnectionType() == ConnectionType.CustomProxy;
    systemFacade.setSystemProperty(scheme + "." + SYSTEM_PROPERTY_PROXY_SET, isUseCustomProxy + "");
    systemFacade.setSystemProperty(scheme + "." + SYSTEM_PROPERTY_PROXY_HOST,
                                   proxySettings.getProxyServerAddress());
    final int proxyPort = proxySettings.getProxyServerPort();
    // A port of -1 leaves the existing proxyPort property as it is; a port of 8080 writes "8080"
    // for the scheme.
    if (proxyPort > -1) {
      System.setProperty(scheme + "." + SYSTEM_PROPERTY_PROXY_PORT, String.valueOf(proxyPort));
    }
  }

  public boolean isConfigurationNeeded(final ProxySettings proxySettings) {
    Preconditions.checkNotNull(proxySettings, "proxySettings should not be null");
    // Any settings other than Direct always need configuration.
    if (!ConnectionType.Direct.equals(proxySettings.getConnectionType())) {
      return true;
    }
    // Direct settings still need configuration while leftover properties enable a proxy: if
    // http.proxySet is "true", this returns true so that writing Direct turns it off.
    for (final String schema : SCHEMES) {
      if (systemFacade.getBooleanSystemProperty(schema + "." + SYSTEM_PROPERTY_PROXY_SET)) {
        return true;
      }
    }
    return systemFacade.getBooleanSystemProperty(SYSTEM_PROPERTY_USE_SYSTEM_PROXY);
  }
}
