/*
 * Assembles ClientSettings step by step. Each constructor seeds a private mutable
 * ClientSettingsImpl, and the with methods validate and overwrite one group at a time. build hands
 * out a separate copy, so with calls made after build change only later builds, not settings
 * already returned. One builder can therefore be reused to produce variants.
 */
package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

public class ClientSettingsBuilder {
    /**
     * Working instance that the with methods mutate in place; build never returns it, only a copy
     * of it.
     */
    private final ClientSettingsImpl clientSettings;

    protected ClientSettingsBuilder(ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        this.clientSettings = new ClientSettingsImpl(connectionSettings);
    }

    /**
     * Starts with all four groups set to their NULL defaults.
     */
    protected ClientSettingsBuilder() {
        this.clientSettings = new ClientSettingsImpl();
    }

    /**
     * Copies the given settings into a new working instance, so later with calls do not alter the
     * source object.
     */
    protected ClientSettingsBuilder(ClientSettings clientSettings) {
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        this.clientSettings = new ClientSettingsImpl(clientSettings);
    }

    public ClientSettings build() {
        return new ClientSettingsImpl(this.clientSettings);
    }

    public ClientSettingsBuilder withCheckSettings(CheckSettings checkSettings) {
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        this.clientSettings.withCheckSettings(checkSettings);
        return this;
    }

    public ClientSettingsBuilder withConnectionSettings(ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        this.clientSettings.withConnectionSettings(connectionSettings);
        return this;
    }

    public ClientSettingsBuilder withExtensionSettings(ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        this.clientSettings.withExtensionSettings(extensionSettings);
        return this;
    }

    public ClientSettingsBuilder withPluginSettings(PluginSettings pluginSettings) {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        this.clientSettings.withPluginSettings(pluginSettings);
        return this;
    }
}
