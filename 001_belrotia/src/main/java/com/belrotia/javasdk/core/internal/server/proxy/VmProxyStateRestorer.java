/*
 * Takes a snapshot of the proxy-related system properties and writes it back later. store reads
 * java.net.useSystemProxies, plus proxySet, proxyHost and proxyPort for http and https, into a map
 * through SystemFacade. restore writes each stored value back through SystemFacade. Each store
 * overwrites the same keys, so only the latest snapshot is kept.
 */
package com.belrotia.javasdk.core.internal.server.proxy;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemFacade;

import java.util.Map;

import org.apache.commons.logging.Log;

public class VmProxyStateRestorer {
  private final SystemFacade systemFacade;

  private static final Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(VmProxyStateRestorer.class);
  }


  public VmProxyStateRestorer(final SystemFacade systemFacade) {
    Preconditions.checkNotNull(systemFacade, "systemFacade should not be null");
    this.systemFacade = systemFacade;
  }

  static final String[] SCHEMES = {"http", "https"};
  /**
   * Two schemes times three properties, plus useSystemProxies, gives seven keys in each snapshot.
   */
  static final String[] SCHEME_PROPERTIES =
      {"proxySet", "proxyHost", "proxyPort"};
  static final String SYSTEM_PROPERTY_USE_SYSTEM_PROXY = "java.net.useSystemProxies";

  private final Map<String, String> proxyState = MapFactory.newMap();

  public void store() {
    getLogger().debug("Storing proxy settings.");
    storeProperty(SYSTEM_PROPERTY_USE_SYSTEM_PROXY);

    for (final String scheme : SCHEMES) {
      for (final String property : SCHEME_PROPERTIES) {
        storeProperty(scheme + "." + property);
      }
    }
    getLogger().debug("Stored proxy settings: " + proxyState);
  }

  private void storeProperty(final String key) {
    // A missing property is stored as null, and a failed read is stored as an empty string.
    proxyState.put(key, systemFacade.getSystemProperty(key));
  }

  public void restore() {
    getLogger().debug("Restoring proxy settings.");
    // Writes every saved key back in map iteration order, and each key is set on its own.
    for (final Map.Entry<String, String> property : proxyState.entrySet()) {
      systemFacade.setSystemProperty(property.getKey(), property.getValue());
    }
    getLogger().debug("Restored proxy settings.");
  }

  public static VmProxyStateRestorer create() {
    return new VmProxyStateRestorer(SystemFacade.INSTANCE);
  }
}
