/*
 * Turns a server endpoint configuration into a ThinWsServerFacade. It asks the REST registry first
 * and falls back to the SOAP registry only when REST reports the service unavailable. A failure
 * from either lookup surfaces as SdkRuntimeException. That exception is then sorted by its cause
 * chain into a more specific SDK exception, so callers get an unreachable-server or
 * proxy-authentication error instead of a generic one. The shared INSTANCE wires in the two
 * registry singletons, while the package-private constructor takes the registries explicitly.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.ExceptionUtils;
import com.belrotia.javasdk.api.exceptions.InvalidProxyAuthenticationException;
import com.belrotia.javasdk.api.exceptions.NoCoreServerRunningException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.exceptions.ServiceUnavailableException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;
import com.belrotia.javasdk.core.server.adapter.rest.RestServiceRegistry;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;

public class WsServerFacadeFactory {
  private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(RestServiceRegistry.class);

  public static final WsServerFacadeFactory INSTANCE = new WsServerFacadeFactory(SoapServiceRegistry.INSTANCE,
      RestServiceRegistry.INSTANCE);

  private final SoapServiceRegistry soapServiceRegistry;
  private final RestServiceRegistry restServiceRegistry;

  /**
   * Both registries are checked here, so createFacade can call them without further null checks.
   */
  WsServerFacadeFactory(final SoapServiceRegistry soapServiceRegistry, final RestServiceRegistry restServiceRegistry) {
    Preconditions.checkNotNull(soapServiceRegistry, "soapServiceRegistry should not be null");
    Preconditions.checkNotNull(restServiceRegistry, "restServiceRegistry should not be null");
    this.soapServiceRegistry = soapServiceRegistry;
    this.restServiceRegistry = restServiceRegistry;
  }

  public ThinWsServerFacade createFacade(final ServerEndpointConfiguration serverEndpointConfiguration) {
    Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");

    try {
      try {
        return restServiceRegistry.lookup(serverEndpointConfiguration);
      } catch (ServiceUnavailableException e) {
        log.debug(e.getMessage());
        // The REST failure is only logged at debug level. If SOAP also reports the service
        // unavailable, its exception is wrapped so that it reaches the outer handler below like
        // any other lookup error.
        try {
          return soapServiceRegistry.lookup(serverEndpointConfiguration);
        } catch (ServiceUnavailableException sue) {
          throw new SdkRuntimeException(sue);
        }
      }
    } catch (SdkRuntimeException ex) {
      // UnknownHostException and ConnectException are subclasses of IOException. They must be
      // tested before the IOException branch, or they would never map to
      // NoCoreServerRunningException.
      if (ExceptionUtils.containsException(ex, UnknownHostException.class)) {
        throw new NoCoreServerRunningException(serverEndpointConfiguration.getServerAddress(), ex);
      } else if (ExceptionUtils.containsException(ex, ConnectException.class)) {
        throw new NoCoreServerRunningException(serverEndpointConfiguration.getServerAddress(), ex);
      } else if (ExceptionUtils.containsException(ex, IOException.class)) {
        Throwable throwable = ExceptionUtils.findException(ex, IOException.class);
        // A null message skips the 407 test and rethrows the original exception unchanged.
        if (throwable.getMessage() != null && throwable.getMessage().contains("407")) {
          throw new InvalidProxyAuthenticationException(ex);
        } else {
          throw ex;
        }
      } else {
        throw ex;
      }
    }
  }
}
