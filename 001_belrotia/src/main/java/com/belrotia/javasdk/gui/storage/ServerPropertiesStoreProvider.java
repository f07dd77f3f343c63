/*
 * Supplies server-backed properties stores: each call creates a new store bound to the given
 * connection settings and the shared connection provider.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.ServerConnectionProvider;

public class ServerPropertiesStoreProvider implements PropertiesStoreProvider {

    private final ServerConnectionProvider serverConnectionProvider;

    public ServerPropertiesStoreProvider(ServerConnectionProvider serverConnectionProvider) {
        checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        this.serverConnectionProvider = serverConnectionProvider;
    }

    @Override
    public PropertiesStore provideStore(ConnectionSettings connectionSettings) {
        // Unlike the memory provider, null settings are rejected here, since the store needs them
        // to open a connection.
        checkNotNull(connectionSettings, "connectionSettings should not be null");
        return new ServerPropertiesStore(serverConnectionProvider, connectionSettings);
    }

}
