/*
 * Hands out one fixed properties store for every connection: provideStore ignores its connection
 * settings, even a null one, and returns the store given at construction.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.core.storage.PropertiesStore;

public class MemoryStoreProvider implements PropertiesStoreProvider {

    private final PropertiesStore store;

    public MemoryStoreProvider(PropertiesStore store) {
        checkNotNull(store, "store should not be null");
        this.store = store;
    }

    @Override
    public PropertiesStore provideStore(ConnectionSettings connectionSettings) {
        return store;
    }
}
