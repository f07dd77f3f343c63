/*
 * Routes JVM-wide settings through one singleton: system properties, the default Authenticator,
 * and the default HTTPS socket factory and hostname verifier, plus host name and clock lookups.
 * VmProxyConfigurator and VmProxyStateRestorer read and write the proxy properties through it.
 * Building the singleton installs SystemAuthenticationCache, and setDefaultAuthenticator installs
 * it again before each change. Failures in setting properties, reading a property or setting the
 * authenticator are logged, not thrown.
 */
package com.belrotia.javasdk.core.internal.server;

import belrotia.Strings;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.logging.Log;

public class SystemFacade {
  /**
   * The logger is fetched from the factory on each call rather than kept in a field.
   */
  private static final Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SystemFacade.class);
  }

  public static final SystemFacade INSTANCE = new SystemFacade();

  private SystemFacade() {
    SystemAuthenticationCache.install();
  }

  public void setDefaultAuthenticator(final Authenticator authenticator) {
    getLogger().debug("Seting default authenticator to: " + authenticator);
    try {
      // Sets the wrapper as the JDK's auth cache again before the authenticator is switched.
      SystemAuthenticationCache.install();
      Authenticator.setDefault(authenticator);
      getLogger().debug("Set default authenticator to: " + authenticator);
    } catch (final Exception e) {
      getLogger().error("Failed to set authenticator to :" + authenticator);
    }
  }

  public void setSystemProperty(final String key, final String value) {
    Preconditions.checkNotNull(key, "key should not be null");
    try {
      // The value passes through Strings.sanitize before it is stored, while the debug line logs
      // the value as given.
      System.setProperty(key, Strings.sanitize(value));
      getLogger().debug("Set system property \"" + key + "\"=\"" + value + "\"");
    } catch (final Exception e) {
      getLogger().error("Failed to set system property \"" + key + "\"=\"" + value + "\"", e);
    }
  }

  public String getSystemProperty(final String key) {
    Preconditions.checkNotNull(key, "key should not be null");
    try {
      return System.getProperty(key);
    } catch (final Exception e) {
      getLogger().error("Failed to get system property \"" + key + "\"", e);
      return "";
    }
  }

  public boolean getBooleanSystemProperty(final String key) {
    Preconditions.checkNotNull(key, "key should not be null");
    // Boolean.getBoolean is true only when the property equals "true", ignoring case; an absent or
    // any other value gives false.
    return Boolean.getBoolean(key);
  }

  public void setHttpsURLConnectionDefaultSSLSocketFactory(final SSLSocketFactory sslSocketFactory) {
    Preconditions.checkNotNull(sslSocketFactory, "sslSocketFactory should not be null");
    HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
  }

  public void setHttpsURLConnectionDefaultHostnameVerifier(
      final HostnameVerifier hostnameVerifier) {
    Preconditions.checkNotNull(hostnameVerifier, "hostnameVerifier should not be null");
    HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
  }

  public String getHostName() throws UnknownHostException {
    return InetAddress.getLocalHost().getHostName();
  }

  public long getCurrentTimeMillis() {
    return System.currentTimeMillis();
  }
}
