/*
 * Saves connection settings as flat key/value pairs in a PropertiesStore, each key made of a
 * server identifier, a dot and a property name, such as active.serverName. The current connection
 * uses the identifier "active"; history entries use their server address as the identifier and are
 * listed under the bare key serverAddressHistory. Every write loads the whole property set, sets
 * its own keys and writes all of it back, so active and history entries share one store and keep
 * each other's keys. Proxy passwords go through one shared Crypt on write and on read. load and
 * store turn any failure into an IOException, while the history methods log failures and carry on.
 */
package com.belrotia.javasdk.gui.storage.connection;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import belrotia.ListFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.ConnectionSettingsBuilder;
import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.factory.ProxySettingsBuilder;
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationBuilder;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.core.server.ProxySettingsImpl;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.core.util.Crypt;
import com.belrotia.javasdk.storage.ConnectionSettingsStore;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConnectionSettingsStoreImpl implements ConnectionSettingsStore {
    /**
     * Static and shared by every instance, so encrypt in addConnectionSettings and decrypt in
     * getProxyUser use the same Crypt.
     */
    private static final Crypt CRYPT = Crypt.create();

    private final Logger logger = Logger.getLogger(ConnectionSettingsStoreImpl.class);

    /**
     * Used by loadConnectionSettings when the proxy address or server address key is missing.
     */
    private final static String DEFAULT_PROXY_SERVER_NAME = "";
    private final static String DEFAULT_SERVER_NAME = "";
    private final PropertiesStore store;

    /**
     * Identifier prefix for the current connection; history entries use server addresses instead.
     */
    static final String ACTIVE_SERVER = "active";

    /**
     * Each constant's name is the stored key suffix, so renaming a constant changes the key and
     * leaves data saved under the old name unread.
     */
    public enum PropertyNames {
        serverName, userName, type, proxyUserName, proxyUserPassword, proxyServerAddress, proxyServerPort, proxyUseAuthentification, serverAddressHistory;

        /**
         * For example, proxyServerPort.toString("active") gives "active.proxyServerPort".
         */
        public String toString(String identifier) {
            checkNotNull(identifier, "identifier should not be null");
            return identifier + "." + this.toString();
        }

    }

    private final BelrotiaFactory belrotiaFactory;

    /**
     * This constructor should only called by the {@link ConnectionSettingsStoresFactory}.
     */
    protected ConnectionSettingsStoreImpl(PropertiesStore store, BelrotiaFactory belrotiaFactory) {
        checkNotNull(store, "store should not be null");
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        this.store = store;
        this.belrotiaFactory = belrotiaFactory;
    }

    @Override
    public ConnectionSettings load() throws IOException {
        try {

            Properties properties = store.load();

            String serverIdentifier = ACTIVE_SERVER;
            ConnectionSettings connectionSettings = loadConnectionSettings(properties, serverIdentifier);
            return connectionSettings;
        } catch (Exception e) {
            // Runtime exceptions are wrapped too, so callers see only IOException for any failure.
            throw new IOException(e);
        }
    }

    /**
     * Builds the proxy settings first because the server endpoint needs them, and the endpoint
     * before the connection settings that hold it. Missing keys fall back to the defaults given in
     * each getProperty call.
     */
    private ConnectionSettings loadConnectionSettings(Properties properties, String serverIdentifier) {
        ProxySettingsBuilder proxySettings = belrotiaFactory.proxySettings().create();
        proxySettings.withProxyServerAddress(properties.getProperty(PropertyNames.proxyServerAddress.toString(serverIdentifier), DEFAULT_PROXY_SERVER_NAME));
        proxySettings.withProxyUser(getProxyUser(properties, serverIdentifier));
        // The stored port is text; "8080" is used when the key is missing, and
        // ProxySettingsImpl.stringToPort turns the text into the port value.
        proxySettings.withProxyServerPort(ProxySettingsImpl.stringToPort(properties.getProperty(PropertyNames.proxyServerPort.toString(serverIdentifier), "8080")));
        proxySettings.withProxyAuthentification(properties.getBooleanProperty(PropertyNames.proxyUseAuthentification.toString(serverIdentifier), false));
        // A stored name that matches no ConnectionType constant makes valueOf throw; it is logged,
        // and the builder keeps its own connection type while the rest still loads.
        try {
            proxySettings.withConnectionType(ConnectionType.valueOf(properties.getProperty(PropertyNames.type.toString(serverIdentifier), ConnectionType.Direct.toString())));
        } catch (Exception e){
            logger.error("failed to load ConnectionType",e);
        }
        ServerEndpointConfigurationBuilder serverEndpoint = belrotiaFactory.serverEndpointConfigurations().create();
        serverEndpoint.withProxySettings(proxySettings.build());
        serverEndpoint.withServerAddress(properties.getProperty(PropertyNames.serverName.toString(serverIdentifier), DEFAULT_SERVER_NAME));

        ConnectionSettingsBuilder connectionSettings = belrotiaFactory.connectionSettings().create();
        connectionSettings.withServerEndpointConfiguration(serverEndpoint.build());
        connectionSettings.withUser(getUser(properties, serverIdentifier));
        return connectionSettings.build();
    }

    /**
     * Only the user name is read; addConnectionSettings writes no password for this user.
     */
    private static User getUser(Properties properties, String serverIdentifier) {
        String userName = properties.getProperty(PropertyNames.userName.toString(serverIdentifier), "");
        return Users.newUser(userName);
    }

    /**
     * A missing or empty proxy user name gives the anonymous user, and the password key is then
     * not read at all.
     */
    private static User getProxyUser(Properties properties, String serverIdentifier) {
        String userName = properties.getProperty(PropertyNames.proxyUserName.toString(serverIdentifier), "");
        if("".equals(userName)){
            return Users.anonymousUser();
        }
        return Users.newUserWithPassword(userName,
                CRYPT.decrypt(properties.getProperty(PropertyNames.proxyUserPassword.toString(serverIdentifier), "")));
    }

    @Override
    public void store(ConnectionSettings settings) throws IOException {
        checkNotNull(settings, "settings should not be null");
        checkNotNull(settings.getServerEndPointConfiguration(), "settings.getServerEndPoint() should not be null");
        checkNotNull(settings.getServerEndPointConfiguration().getProxySettings(), "settings.getServerEndPoint().getProxySettings() should not be null");
        try {
            Properties properties = loadFromStore();
            String serverIdentifier = ACTIVE_SERVER;
            addConnectionSettings(settings, properties, serverIdentifier);

            store.store(properties);
        } catch (Exception e) {
            throw new IOException(e);
        }

    }

    /**
     * Writes the same eight keys loadConnectionSettings reads, under the given identifier; the
     * proxy password is encrypted, and the port and the authentication flag are turned into text
     * by their own helpers.
     */
    private static void addConnectionSettings(ConnectionSettings settings, Properties properties,
                                              String serverIdentifier) {
        ProxySettings proxySettings = settings.getServerEndPointConfiguration().getProxySettings();
        properties.setProperty(PropertyNames.serverName.toString(serverIdentifier), settings.getServerEndPointConfiguration().getServerAddress());
        properties.setProperty(PropertyNames.userName.toString(serverIdentifier), settings.getUser().getUsername());
        properties.setProperty(PropertyNames.type.toString(serverIdentifier), proxySettings.getConnectionType().toString());
        properties.setProperty(PropertyNames.proxyServerAddress.toString(serverIdentifier), proxySettings.getProxyServerAddress());
        properties.setProperty(PropertyNames.proxyServerPort.toString(serverIdentifier), ProxySettingsImpl.portToString(proxySettings.getProxyServerPort()));
        properties.setProperty(PropertyNames.proxyUserName.toString(serverIdentifier), proxySettings.getProxyUser().getUsername());
        properties.setProperty(PropertyNames.proxyUserPassword.toString(serverIdentifier), CRYPT.encrypt(proxySettings.getProxyUser().getPassword()));
        properties.setBooleanProperty(PropertyNames.proxyUseAuthentification.toString(serverIdentifier), proxySettings.isProxyUseAuthentification());
    }

    @Override
    public void storeHistory(LinkedHashSet<ConnectionSettings> connectionSettingsHistory) {
        checkNotNull(connectionSettingsHistory, "connectionSettingsHistory should not be null");
        try {
            Properties properties = loadFromStore();
            List<String> storedNames = ListFactory.create();

            for(ConnectionSettings connectionSettings : connectionSettingsHistory) {
                String serverName = connectionSettings.getServerEndPointConfiguration().getServerAddress();
                if (storedNames.contains(serverName)) {
                    continue;
                }
                storedNames.add(serverName);
                addConnectionSettings(connectionSettings, properties, serverName);
            }

            // Uses the enum's plain toString, so the list key has no identifier prefix.
            properties.setListProperty(PropertyNames.serverAddressHistory.toString(), storedNames);
            store.store(properties);
        } catch (Exception e) {
            logger.error("Failed to store server history", e);
        }
    }

    /**
     * A null property set or map fails the null checks, and load and store turn that into an
     * IOException. The map is wrapped in a new PropertiesImpl that the callers change and write
     * back.
     */
    private Properties loadFromStore() throws IOException {
        Properties load = store.load();
        checkNotNull(load, "load should not be null");
        Map<String, String> asMap = load.asMap();
        checkNotNull(asMap, "asMap should not be null");
        return new PropertiesImpl(asMap);
    }
    @Override
    public LinkedHashSet<ConnectionSettings> loadHistory() {
        try {
            Properties properties = store.load();
            LinkedHashSet<ConnectionSettings> historyList = SetFactory.create();
            for(String serverName : properties.getListProperty(PropertyNames.serverAddressHistory.toString(), Collections.<String>emptyList())){
                historyList.add(loadConnectionSettings(properties, serverName));
            }
            return SetFactory.create(historyList);
        } catch (Exception e) {
            // Any failure is logged and gives the result of SetFactory.create() instead of an
            // exception.
            logger.error("Failed to load server history", e);
            return SetFactory.create();
        }
    }
}
