/*
 * Single shared entry point that hands out plugin settings builders, empty or seeded from existing
 * settings, and exposes the shared default instance.
 */
package com.belrotia.javasdk.gui.settings.plugin;

import com.belrotia.javasdk.api.validation.Preconditions;

public class PluginSettingsFactory {

    public static final PluginSettingsFactory INSTANCE = new PluginSettingsFactory();

    private PluginSettingsFactory() { // private constructor to force use of INSTANCE
    }

    public PluginSettingsBuilder copy(PluginSettings pluginSettings) {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        return new PluginSettingsBuilder(pluginSettings);
    }

    public PluginSettingsBuilder create() {
        return new PluginSettingsBuilder();
    }

    /**
     * Returns the shared PluginSettings.NULL instance itself rather than a copy.
     */
    public PluginSettings NULL() {
        return PluginSettings.NULL;
    }

}
