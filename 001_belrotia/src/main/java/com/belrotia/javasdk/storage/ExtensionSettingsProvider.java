package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;

import java.io.IOException;

/**
 * Gives the extension settings kept for a connection.
 */
public interface ExtensionSettingsProvider {
    /**
     * Reads the extension settings kept for this connection; a failed read raises IOException.
     */
    ExtensionSettings load(ConnectionSettings connectionSettings) throws IOException;
}
