/*
 * Single entry point for obtaining client settings. It returns builders seeded with a connection,
 * with an existing settings object or with defaults. It can also create settings directly from all
 * four groups at once.
 */
package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

public class ClientSettingsFactory {
    private ClientSettingsFactory() {
    }

    /**
     * Shared instance; the private constructor keeps other code from creating more.
     */
    public final static ClientSettingsFactory INSTANCE = new ClientSettingsFactory();

    public ClientSettingsBuilder create(ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        return new ClientSettingsBuilder(connectionSettings);
    }

    public ClientSettingsBuilder copy(ClientSettings clientSettings) {
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        return new ClientSettingsBuilder(clientSettings);
    }

    /**
     * Checks all four groups up front and builds the settings directly without a builder; any null
     * argument fails before an object is created.
     */
    public ClientSettings create(ConnectionSettings connectionSettings, CheckSettings checkSettings,
                                 PluginSettings pluginSettings, ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        return new ClientSettingsImpl(connectionSettings, checkSettings, pluginSettings, extensionSettings);
    }

    /**
     * Builder whose connection, check, plugin and extension settings all start as their NULL
     * defaults until set.
     */
    public ClientSettingsBuilder create() {
        return new ClientSettingsBuilder();
    }
}
