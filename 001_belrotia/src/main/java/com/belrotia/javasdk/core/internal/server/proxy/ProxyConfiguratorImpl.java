/*
 * Pairs snapshot-and-apply with undo: configureVmProxy saves the current proxy properties before
 * it overwrites them, and restoreVmConfiguration writes that snapshot back once.
 */
package com.belrotia.javasdk.core.internal.server.proxy;

import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ProxyConfiguratorImpl implements ProxyConfigurator {
  private final VmProxyStateRestorer vmProxyStateRestorer;
  private final VmProxyConfigurator vmProxyConfigurator;

  /**
   * True between a store and its matching restore; a restore with no store before it does nothing.
   */
  private boolean isStored = false;

  ProxyConfiguratorImpl(final VmProxyStateRestorer vmProxyStateRestorer,
      final VmProxyConfigurator vmProxyConfigurator) {
    Preconditions.checkNotNull(vmProxyStateRestorer,"vmProxyStateRestorer should not be null");
    Preconditions.checkNotNull(vmProxyConfigurator, "vmProxyConfigurator should not be null");
    this.vmProxyStateRestorer = vmProxyStateRestorer;
    this.vmProxyConfigurator = vmProxyConfigurator;
  }

  @Override
  public void configureVmProxy(final ProxySettings proxySettings) {
    Preconditions.checkNotNull(proxySettings, "proxySettings should not be null");
    // When neither the new settings nor the current properties call for a proxy, nothing is
    // stored, so the next restore is a no-op.
    if (!vmProxyConfigurator.isConfigurationNeeded(proxySettings)) {
      return;
    }

    // The snapshot is taken before any write so that restore brings back the values from before
    // the SDK change.
    vmProxyStateRestorer.store();
    isStored = true;
    vmProxyConfigurator.configureProxySettings(proxySettings);
  }

  @Override
  public void restoreVmConfiguration() {
    if (!isStored) {
      return;
    }
    vmProxyStateRestorer.restore();
    isStored = false;
  }

}
