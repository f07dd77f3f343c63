package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;

import java.io.IOException;

/**
 * Gives the check settings kept for a connection.
 */
public interface CheckSettingsProvider {
    /**
     * Reads the check settings kept for this connection; a failed read raises IOException.
     */
    CheckSettings load(ConnectionSettings connectionSettings) throws IOException;
}
