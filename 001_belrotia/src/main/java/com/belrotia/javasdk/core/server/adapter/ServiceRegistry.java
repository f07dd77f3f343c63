package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.ServiceUnavailableException;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

/**
 * Lookup a service to connect to an Belrotia server. The service will contact a server and obtain a
 * Facade that allows to access server functionality.
 */
public interface ServiceRegistry {
    /**
     * Returns a facade for the configured server. ServiceUnavailableException signals a server
     * version that cannot be served.
     */
    ThinWsServerFacade lookup(final ServerEndpointConfiguration serverEndpointConfiguration) throws ServiceUnavailableException;
}
