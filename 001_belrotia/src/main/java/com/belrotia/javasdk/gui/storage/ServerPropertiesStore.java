/*
 * Keeps properties on the server, reached through the connection provider for one set of
 * connection settings. Each load and each store asks the provider for a connection anew through
 * getOrCreateServerConnection, then goes through its user adapter. Load wraps the returned string
 * map in a properties object, and store sends the properties' map. Nothing is cached here.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.ServerConnectionProvider;

import java.io.IOException;
import java.util.Map;

public class ServerPropertiesStore implements PropertiesStore {

    private final ServerConnectionProvider serverConnectionProvider;
    private final ConnectionSettings connectionSettings;

    protected ServerPropertiesStore(ServerConnectionProvider serverConnectionProvider,
                                    ConnectionSettings connectionSettings) {
        checkNotNull(connectionSettings, "connectionSettings should not be null");
        checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        this.serverConnectionProvider = serverConnectionProvider;
        this.connectionSettings = connectionSettings;
    }

    @Override
    public Properties load() throws IOException {
        try {
            Map<String, String> userProperties = serverConnectionProvider.getOrCreateServerConnection(connectionSettings)
                    .getUserAdapter().getProperties();
            final Properties properties = new PropertiesImpl(userProperties);
            return properties;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public void store(Properties properties) throws IOException {
        checkNotNull(properties, "properties should not be null");
        try {
            serverConnectionProvider.getOrCreateServerConnection(connectionSettings).getUserAdapter()
                    .saveProperties(properties.asMap());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

}
