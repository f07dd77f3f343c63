/*
 * Adds saving to the lookup of extension settings per connection, so one object both loads and
 * stores them.
 */
package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;

import java.io.IOException;

/**
 * Keeps the extension settings of each connection.
 */
public interface ExtensionSettingsStore extends ExtensionSettingsProvider {
    /**
     * Saving can fail with IOException, just as loading can.
     */
    void store(ConnectionSettings connectionSettings, ExtensionSettings settings) throws IOException;
}
