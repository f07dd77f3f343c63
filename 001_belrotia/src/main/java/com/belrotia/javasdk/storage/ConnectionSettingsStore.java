package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.server.ConnectionSettings;

import java.io.IOException;

/**
 * Keeps the current connection settings and those used before.
 */
public interface ConnectionSettingsStore extends ConnectionSettingsHistoryStore {
    /**
     * Reads the current connection settings; the history goes through loadHistory instead.
     */
    ConnectionSettings load() throws IOException;

    void store(ConnectionSettings settings) throws IOException;
}
