/*
 * Declares what a client application holds and does: the factory, its client information and
 * settings store, finding a server endpoint from a configuration, and opening a connection from
 * connection settings.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.storage.ApplicationStore;

/**
 * A client application talking to Belrotia servers.
 */
public interface BelrotiaClient {
    BelrotiaFactory getBelrotiaFactory();

    ClientInformation getClientInformation();

    ApplicationStore getStore();

    ServerEndpoint lookupServer(ServerEndpointConfiguration serverEndpointConfiguration);

    ServerConnection connect(ConnectionSettings connectionSettings);
}
