package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.server.ConnectionSettings;

import java.util.LinkedHashSet;

/**
 * Keeps the connection settings used before, most recent first.
 */
public interface ConnectionSettingsHistoryStore {
    /**
     * LinkedHashSet keeps insertion order and holds each connection setting at most once.
     */
    LinkedHashSet<ConnectionSettings> loadHistory();

    void storeHistory(LinkedHashSet<ConnectionSettings> connectionSettingsHistory);
}
