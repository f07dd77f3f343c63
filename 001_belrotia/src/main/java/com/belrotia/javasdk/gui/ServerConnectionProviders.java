/*
 * Hands out one ServerConnectionProvider per BelrotiaClient, creating it on first request and
 * reusing it afterwards, and shuts all of them down together.
 */
package com.belrotia.javasdk.gui;

import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

class ServerConnectionProviders {

    /**
     * Keyed by client, so reuse depends on the client's equals and hashCode.
     */
    private final Map<BelrotiaClient, ServerConnectionProvider> serverConnectionProviderMap = MapFactory.create();

    /**
     * The localizer matters only on the first call for a client; later calls get the existing
     * provider even when they pass a different localizer.
     */
    public ServerConnectionProvider getServerConnectionProvider(BelrotiaClient client, Localizer localizer) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(client, "client should not be null");
        if(! serverConnectionProviderMap.containsKey(client)) {
            serverConnectionProviderMap.put(client, new ServerConnectionProvider(client, localizer));
        }
        return serverConnectionProviderMap.get(client);
    }

    public void shutdown() {
        Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiFactory.class);
        // in order to avoid a concurrent modification
        Set<BelrotiaClient> clientSet = SetFactory.copyOf(serverConnectionProviderMap.keySet());
        int size = clientSet.size();
        log.debug("shutting down " + size + " server connection provider" + (size == 1 ? "" : "s"));
        // Each provider is shut down, which disconnects its cached connections, before its entry
        // is removed from the map.
        for(BelrotiaClient clientProvider : clientSet) {
            serverConnectionProviderMap.get(clientProvider).shutdown();
            serverConnectionProviderMap.remove(clientProvider);
        }
        log.info("shutdown complete.");
    }

}
