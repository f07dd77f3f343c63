/*
 * Wraps a server facade in a JDK dynamic proxy whose handler runs before each call. The handler
 * passes the endpoint's proxy settings to the proxy selector unless the connection type is Direct,
 * then forwards the call to the real facade by reflection. Exceptions thrown by the facade are
 * unwrapped from the reflection wrapper, and web service failures are reported as
 * NoCoreServerRunningException naming the server address.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.exceptions.NoCoreServerRunningException;
import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.proxy.BelrotiaProxySelector;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.xml.ws.WebServiceException;

public class ThinWsServerFacadeProxy {

    private ThinWsServerFacadeProxy() {
        // Utility classes should not have a public or default constructor.
    }

    /**
     * An InvocationHandler that sets the proxy for every call unless the connection is direct.
     */
    public static class SetProxyInvocationHandler implements InvocationHandler {

        private final ThinWsServerFacade facade;
        private final ServerEndpointConfiguration endpointConfiguration;
        private final BelrotiaProxySelector proxySelector;

        public SetProxyInvocationHandler(ThinWsServerFacade facade, ServerEndpointConfiguration serverEndpointConfiguration, BelrotiaProxySelector proxySelector) {
            Preconditions.checkNotNull(proxySelector, "proxySelector should not be null");
            Preconditions.checkNotNull(facade, "facade should not be null");
            Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
            this.facade = facade;
            this.endpointConfiguration = serverEndpointConfiguration;
            this.proxySelector = proxySelector;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Runs before every call rather than once, so the selector holds this endpoint's
            // settings at the moment each request is made; Direct connections leave the selector
            // untouched.
            if (endpointConfiguration.getProxySettings().getConnectionType() != ConnectionType.Direct) {
                proxySelector.setProxyConfiguraton(endpointConfiguration.getProxySettings());
            }

            try {
                return method.invoke(facade, args);
            } catch (InvocationTargetException e) {
                // Unwrapping restores the facade's own exception, so callers see it instead of the
                // reflection wrapper.
                Throwable targetException = e.getTargetException();

                if (targetException instanceof WebServiceException) {
                    // The original InvocationTargetException is kept as the cause.
                    throw new NoCoreServerRunningException(endpointConfiguration.getServerAddress(), e);
                } else {
                    throw targetException;
                }
            }
        }
    }

    public static ThinWsServerFacade get(ThinWsServerFacade facade, ServerEndpointConfiguration serverEndpointConfiguration, BelrotiaProxySelector proxySelector) {
        InvocationHandler handler = new SetProxyInvocationHandler(facade, serverEndpointConfiguration, proxySelector);
        // The proxy implements only ThinWsServerFacade, and under the Proxy rules its equals,
        // hashCode and toString also pass through the handler.
        ThinWsServerFacade facadeProxy = (ThinWsServerFacade) Proxy.newProxyInstance(
                ThinWsServerFacadeProxy.class.getClassLoader(),
                new Class[] { ThinWsServerFacade.class },
                handler);
        return facadeProxy;
    }
}
