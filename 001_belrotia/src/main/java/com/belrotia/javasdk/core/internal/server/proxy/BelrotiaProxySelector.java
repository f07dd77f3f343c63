/*
 * Installs itself as the JVM default ProxySelector and wraps the selector it replaced. For each
 * lookup, if its settings are not Direct and the call stack includes an SDK class, select writes
 * the SDK proxy settings into system properties through ProxyConfigurator. It then asks the parent
 * selector and restores the earlier properties in a finally block. Other callers get the parent's
 * answer unchanged. register and unregister must alternate, and getInstance registers on first
 * use. select and setProxyConfiguraton lock the instance, so one lookup's temporary property
 * change completes before another lookup starts.
 */
package com.belrotia.javasdk.core.internal.server.proxy;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.util.ReflectionUtil;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.apache.commons.logging.Log;

public class BelrotiaProxySelector extends ProxySelector {
  /**
   * Null while unregistered; read and written only under the class lock.
   */
  private static BelrotiaProxySelector instance = null;
  private final ProxySelector parent;
  private final ProxyConfigurator proxyConfigurator;
  private final ReflectionUtil reflectionUtil;
  private static final Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(BelrotiaProxySelector.class);
  }


  public static synchronized void register() {
    getLogger().debug("register BelrotiaProxySelector");
    // A second register without an unregister in between fails this state check.
    Preconditions.checkState(instance == null, "allready registered");
    instance = new BelrotiaProxySelector(getDefaultProxySelector(), ReflectionUtil.INSTANCE,
        ProxyConfigurator.INSTANCE);
    try {
      // If setDefault throws, the error is logged but instance stays set, so later register calls
      // still fail the check above.
      ProxySelector.setDefault(instance);
    } catch (Exception e) {
      getLogger().error("register BelrotiaProxySelector failed", e);
    }
    getLogger().debug("registered BelrotiaProxySelector");
  }

  /**
   * Starts as Direct, so select passes straight through to the parent until setProxyConfiguraton
   * is called.
   */
  private ProxySettings proxySettings = ProxySettings.DIRECT;

  BelrotiaProxySelector(final ProxySelector parent, final ReflectionUtil reflectionUtil,
      final ProxyConfigurator proxyConfigurator) {
    Preconditions.checkNotNull(parent, "parent should not be null");
    Preconditions.checkNotNull(reflectionUtil, "reflectionUtil should not be null");
    Preconditions.checkNotNull(proxyConfigurator, "proxyConfigurator should not be null");
    this.proxyConfigurator = proxyConfigurator;
    this.parent = parent;
    this.reflectionUtil = reflectionUtil;
  }


  @Override
  public synchronized List<Proxy> select(final URI uri) {
    // Example: with CustomProxy settings, a call from an SDK class configures the properties,
    // while the same settings reached from a stack with no SDK class go to the parent only.
    final boolean needsToBeConfigured =
        !ConnectionType.Direct.equals(proxySettings.getConnectionType())
            && reflectionUtil.isStacktraceContainsAnBelrotiaClass(getClass());
    try {
      if (needsToBeConfigured) {
        proxyConfigurator.configureVmProxy(proxySettings);
      }
      // The parent computes the result while the properties written above are in effect.
      return getParent().select(uri);
    } finally {
      // Runs even if the parent throws, so the temporary properties never outlive the lookup.
      if (needsToBeConfigured) {
        proxyConfigurator.restoreVmConfiguration();
      }
    }
  }

  @Override
  public synchronized void connectFailed(final URI uri, final SocketAddress sa, final IOException ioe) {
    getParent().connectFailed(uri, sa, ioe);
  }

  synchronized static ProxySelector getDefaultProxySelector() {
    final ProxySelector defaultProxySelector = ProxySelector.getDefault();
    Preconditions.checkNotNull(defaultProxySelector, "ProxySelector.getDefault() should not be null");
    return defaultProxySelector;
  }

  public static synchronized BelrotiaProxySelector getInstance() {
    lazyRegister();
    return instance;
  }

  public static synchronized void unregister() {
    getLogger().debug("unregister BelrotiaProxySelector");
    Preconditions.checkState(instance != null, "should be registered before");
    // Refuses to unregister if another selector was installed on top of this one, so that selector
    // is not replaced.
    Preconditions.checkState(instance == ProxySelector.getDefault(), "BelrotiaProxySelector should be the default ProxySelector");
    // Puts back the selector that was the default at registration.
    ProxySelector.setDefault(instance.getParent());
    instance = null;
    getLogger().debug("unregistered BelrotiaProxySelector");
  }


  public ProxySelector getParent() {
    return parent;
  }

  private static synchronized void lazyRegister() {
    if (instance == null) {
      getLogger().debug("lazy register BelrotiaProxySelector");
      register();
    }
  }

  public synchronized void setProxyConfiguraton(final ProxySettings proxySettings) {
    Preconditions.checkNotNull(proxySettings, "proxySettings should not be null");
    this.proxySettings = proxySettings;
  }

}
