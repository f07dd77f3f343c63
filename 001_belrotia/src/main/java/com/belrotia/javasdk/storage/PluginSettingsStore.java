package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

import java.io.IOException;

/**
 * Keeps the settings of the plug-in (GUI language, colours, dialog positions).
 */
public interface PluginSettingsStore {
    /**
     * Plug-in settings are not kept per connection, so load takes no argument.
     */
    PluginSettings load() throws IOException;

    void store(PluginSettings settings) throws IOException;
}
