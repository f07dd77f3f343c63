/*
 * Caches the client's combined settings and moves them to and from four stores: connection, check,
 * plugin and extension. getSettings loads lazily. While the cache equals ClientSettings.NULL, it
 * reads the connection settings first, then the check and extension settings for that connection
 * plus the plugin settings, and joins them with ClientSettingsFactory. An IOException from any
 * store is logged and replaced by that part's null default instead of being passed to the caller.
 * storeSettings replaces the cache first and then writes only the parts that differ from the
 * previous cache, or every part when the connection settings differ. The set*Settings methods
 * change only the cache and write nothing to a store.
 */
package com.belrotia.javasdk.gui.storage.client;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.NullCheckSettings;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.storage.CheckSettingsProvider;
import com.belrotia.javasdk.storage.CheckSettingsStore;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;
import com.belrotia.javasdk.storage.ConnectionSettingsStore;
import com.belrotia.javasdk.storage.ExtensionSettingsProvider;
import com.belrotia.javasdk.storage.ExtensionSettingsStore;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.IOException;

import org.apache.commons.logging.Log;

public class ClientSettingsStoreImpl implements ClientSettingsStore {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiCheckController.class);

    /**
     * ClientSettings.NULL marks "not loaded"; getSettings reloads whenever the cache equals it,
     * which includes the state left behind by a canceled load.
     */
    private ClientSettings settings = ClientSettings.NULL;
    private final ConnectionSettingsStore connectionSettingsStore;
    private final CheckSettingsStore checkSettingsStore;
    private final PluginSettingsStore pluginSettingsStore;
    private final ExtensionSettingsStore extensionSettingsStore;


    public ClientSettingsStoreImpl(
            ConnectionSettingsStore connectionSettingsStore,
            CheckSettingsStore checkSettingsStore,
            PluginSettingsStore pluginSettingsStore,
            ExtensionSettingsStore extensionSettingsStore) {
        checkNotNull(extensionSettingsStore, "extensionSettingsStore should not be null");
        checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
        checkNotNull(checkSettingsStore, "checkSettingsStore should not be null");
        checkNotNull(connectionSettingsStore, "connectionSettingsStore should not be null");

        this.connectionSettingsStore = connectionSettingsStore;
        this.checkSettingsStore = checkSettingsStore;
        this.pluginSettingsStore = pluginSettingsStore;
        this.extensionSettingsStore = extensionSettingsStore;
    }

    @Override
    public ClientSettings getSettings(LocalizedCancelableProgressMonitor monitor) {
        checkNotNull(monitor, "monitor should not be null");
        checkNotNull(settings, "settings should not be null");

        // The cache is filled once and then reused, so later changes in the stores are not seen
        // until the cache is replaced.
        if (ClientSettings.NULL.equals(settings)) {
            settings = loadSettings(monitor);
        }
        // Reports 100 even on a cache hit, where loadSettings never ran and so never advanced the
        // monitor.
        monitor.tick(100);

        return settings;
    }

    /**
     * Cancellation is checked only once, after the connection settings are read; from then on the
     * remaining loads run to the end. Ticks go 33, 66, 90 and 100 as each part finishes.
     */
    private ClientSettings loadSettings(LocalizedCancelableProgressMonitor monitor) {
        checkNotNull(monitor, "monitor should not be null");
        ClientSettings result;

        monitor.setMessage(Identifier.ProgressDialog_LoadingSettings);

        ConnectionSettings connectionSettings = loadConnectionSettings();
        // Returning NULL here makes getSettings store NULL as the cache, so the next getSettings
        // call starts the whole load again.
        if (monitor.isCanceled()) {
            return ClientSettings.NULL;
        }
        monitor.tick(33);
        // Check and extension settings are fetched for this connection, so a failed connection
        // load (ConnectionSettings.NULL) is what they are looked up with.
        CheckSettings checkSettings = loadCheckSettings(connectionSettings);
        monitor.tick(66);

        PluginSettings pluginSettings = loadPluginSettings();
        monitor.tick(90);

        ExtensionSettings extensionSettings = loadExtensionSettings(connectionSettings);
        monitor.tick(100);

        result = ClientSettingsFactory.INSTANCE.create(connectionSettings, checkSettings, pluginSettings, extensionSettings);

        return result;
    }

    /**
     * Reads through getExtensionSettingsProvider rather than the field directly, so the provider
     * returned there decides the source.
     */
    private ExtensionSettings loadExtensionSettings(ConnectionSettings connectionSettings) {
        checkNotNull(connectionSettings, "connectionSettings should not be null");

        ExtensionSettings result;
        try {
            result = getExtensionSettingsProvider().load(connectionSettings);
        } catch (IOException e) {
            log.error(String.format("Loading extension settings from extension settings store failed, using defaults: %s", e.getMessage()));
            result =  ExtensionSettings.NULL;
        }
        return result;
    }

    /**
     * Plugin settings do not depend on the connection and are read straight from the plugin store.
     */
    public PluginSettings loadPluginSettings() {
        PluginSettings result;
        try {
            result = pluginSettingsStore.load();
        } catch (IOException e) {
            log.error(String.format("Loading plugin settings from plugin settings store failed, using defaults: %s", e.getMessage()));
            result =  PluginSettings.NULL;
        }
        return result;
    }

    /**
     * A failed load falls back to NullCheckSettings.INSTANCE rather than a NULL constant on
     * CheckSettings.
     */
    private CheckSettings loadCheckSettings(ConnectionSettings connectionSettings) {
        checkNotNull(connectionSettings, "connectionSettings should not be null");

        CheckSettings result;
        try {
            result = getCheckSettingsProvider().load(connectionSettings);
        } catch (IOException e) {
            log.error(String.format("Loading check settings from check settings store failed, using defaults: %s", e.getMessage()));
            result =  NullCheckSettings.INSTANCE;
        }
        return result;
    }

    /**
     * A failed read yields ConnectionSettings.NULL, which the later check and extension loads then
     * receive as their connection.
     */
    private ConnectionSettings loadConnectionSettings() {
        ConnectionSettings result;
        try {
            result = connectionSettingsStore.load();
        } catch (IOException e) {
            log.error(String.format("Loading connection settings from connection settings store failed, using defaults: %s", e.getMessage()));
            result =  ConnectionSettings.NULL;
        }
        return result;
    }

    /**
     * Rejecting null keeps the cache non-null, which the check at the top of getSettings depends
     * on.
     */
    private void setSettings(ClientSettings settings) {
        checkNotNull(settings, "settings should not be null");
        this.settings = settings;
    }

    @Override
    public void storeSettings(ClientSettings clientSettings, LocalizedCancelableProgressMonitor monitor) {
        checkNotNull(clientSettings, "iqClientSettings should not be null");
        checkNotNull(clientSettings.getConnectionSettings(), "iqClientSettings.getConnectionSettings() should not be null");
        checkNotNull(clientSettings.getCheckSettings(), "iqClientSettings.getCheckSettings() should not be null");
        checkNotNull(clientSettings.getPluginSettings(), "iqClientSettings.getPluginSettings() should not be null");
        checkNotNull(monitor, "monitor should not be null");

        // Storing cannot be canceled, so either every step runs or an exception from a
        // precondition stops it before any write.
        monitor.setCancelable(false);
        monitor.setMessage(Identifier.Storing_Settings);

        // The previous cache is kept only to decide which parts changed.
        ClientSettings oldSettings = this.settings;

        // The cache takes the new settings before any write, and write errors are only logged, so
        // after a failed write the cache and the stores disagree.
        setSettings(clientSettings);
        monitor.tick(10);
        // For example, if only the proxy port changed, isNewServer is true and all four parts are
        // written below, even when the check, plugin and extension settings are equal to the old
        // ones.
        boolean isNewServer = !oldSettings.getConnectionSettings().equals(clientSettings.getConnectionSettings());
        try {
            if (isNewServer) {
                connectionSettingsStore.store(clientSettings.getConnectionSettings());
            }
        } catch (IOException e) {
            log.error(String.format("Could not store connection settings: %s", e.getMessage()));
        }
        monitor.tick(30);
        try {
            // Check settings are stored together with the connection settings, so after a server
            // change they are written again under the new connection.
            if (isNewServer || !oldSettings.getCheckSettings().equals(clientSettings.getCheckSettings())) {
                checkSettingsStore.store(clientSettings.getConnectionSettings(), clientSettings.getCheckSettings());
            }
        } catch (IOException e) {
            log.error(String.format("Could not store check settings: %s", e.getMessage()));
        }
        monitor.tick(60);
        try {
            // The plugin store takes no connection, yet it is still rewritten on a server change.
            if (isNewServer || !oldSettings.getPluginSettings().equals(clientSettings.getPluginSettings())) {
                pluginSettingsStore.store(clientSettings.getPluginSettings());
            }
        } catch (IOException e) {
            log.error(String.format("Could not store plugin settings: %s", e.getMessage()));
        }
        monitor.tick(80);
        try {
            // Like the check settings, extension settings are stored per connection and are
            // rewritten whenever the connection changes.
            if (isNewServer || !oldSettings.getExtensionSettings().equals(clientSettings.getExtensionSettings())) {
                extensionSettingsStore.store(clientSettings.getConnectionSettings(), clientSettings.getExtensionSettings());
            }
        } catch (IOException e) {
            log.error(String.format("Could not store extension settings: %s", e.getMessage()));
        }
        monitor.tick(100);
    }

    /**
     * Builds a whole new ClientSettings with only the check part replaced and keeps the other
     * three parts of the current cache; nothing is persisted.
     */
    public void setCheckSettings(CheckSettings checkSettings) {
        ClientSettings newSettings = ClientSettingsFactory.INSTANCE.create(settings.getConnectionSettings(), checkSettings, settings.getPluginSettings(), settings.getExtensionSettings());
        setSettings(newSettings);
    }

    public void setConnectionSettings(ConnectionSettings connectionSettings) {
        ClientSettings newSettings = ClientSettingsFactory.INSTANCE.create(connectionSettings, settings.getCheckSettings(), settings.getPluginSettings(), settings.getExtensionSettings());
        setSettings(newSettings);
    }

    public void setPluginSettings(PluginSettings pluginSettings) {
        ClientSettings newSettings = ClientSettingsFactory.INSTANCE.create(settings.getConnectionSettings(), settings.getCheckSettings(), pluginSettings, settings.getExtensionSettings());
        setSettings(newSettings);
    }

    /**
     * Returns the connection store itself, which serves as both the active-settings store and the
     * history store.
     */
    public ConnectionSettingsHistoryStore getConnectionSettingsHistoryStore() {
        return connectionSettingsStore;
    }

    /**
     * loadCheckSettings reads through this getter, so the object returned here is the one check
     * settings are loaded from.
     */
    @Override
    public CheckSettingsProvider getCheckSettingsProvider() {
        return checkSettingsStore;
    }

    @Override
    public ExtensionSettingsProvider getExtensionSettingsProvider() {
        return extensionSettingsStore;
    }
}
