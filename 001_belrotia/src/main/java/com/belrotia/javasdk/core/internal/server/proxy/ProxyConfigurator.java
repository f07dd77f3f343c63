/*
 * Contract for temporarily applying SDK proxy settings to JVM properties and then undoing them;
 * INSTANCE wires the JVM-backed parts.
 */
package com.belrotia.javasdk.core.internal.server.proxy;

import com.belrotia.javasdk.api.server.ProxySettings;

public interface ProxyConfigurator {
  public static final ProxyConfigurator INSTANCE = new ProxyConfiguratorImpl(VmProxyStateRestorer.create(),
      VmProxyConfigurator.INSTACE);

  void configureVmProxy(ProxySettings proxySettings);
  void restoreVmConfiguration();
}
