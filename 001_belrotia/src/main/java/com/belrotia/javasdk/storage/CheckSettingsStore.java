/*
 * Adds saving to the lookup of check settings per connection, so one object both loads and stores
 * them.
 */
package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;

import java.io.IOException;

/**
 * Keeps the check settings of each connection.
 */
public interface CheckSettingsStore extends CheckSettingsProvider {
    /**
     * Saving can fail with IOException, just as loading can.
     */
    void store(ConnectionSettings connectionSettings, CheckSettings settings) throws IOException;
}
