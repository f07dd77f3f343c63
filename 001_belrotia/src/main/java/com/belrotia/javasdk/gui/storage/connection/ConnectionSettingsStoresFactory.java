/*
 * Builds ConnectionSettingsStoreImpl objects over different property stores, all using the
 * BelrotiaFactory given at construction. Being in the same package lets it call the store's
 * protected constructor. The application and file variants first get a PropertiesStore from
 * RawStoresFactory, and the application variant then hands it on to
 * createPropertiesConnectionSettingsStore.
 */
package com.belrotia.javasdk.gui.storage.connection;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.RawStoresFactory;
import com.belrotia.javasdk.storage.ConnectionSettingsStore;

import java.io.File;

public class ConnectionSettingsStoresFactory {

    private final RawStoresFactory rawStoresFactory;
    private final BelrotiaFactory belrotiaFactory;

    public ConnectionSettingsStoresFactory(RawStoresFactory rawStoresFactory, BelrotiaFactory belrotiaFactory) {
        checkNotNull(rawStoresFactory, "rawStoresFactory should not be null");
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");

        this.rawStoresFactory = rawStoresFactory;
        this.belrotiaFactory = belrotiaFactory;
    }

    public ConnectionSettingsStore createApplicationConnectionSettingsStore(ApplicationStore applicationStore) {
        checkNotNull(applicationStore, "applicationStore should not be null");
        return createPropertiesConnectionSettingsStore(rawStoresFactory.createApplicationPropertiesStore(applicationStore));
    }

    /**
     * The file is only passed to RawStoresFactory here; the returned store reads and writes it
     * whenever load or store is called.
     */
    public ConnectionSettingsStore createFileConnectionSettingsStore(File storeFile) {
        checkNotNull(storeFile, "storeFile should not be null");
        PropertiesStore store = rawStoresFactory.createFilePropertiesStore(storeFile);
        return new ConnectionSettingsStoreImpl(store, belrotiaFactory);
    }

    /**
     * Wraps an existing PropertiesStore; the returned store calls its load on every read and
     * write.
     */
    public ConnectionSettingsStore createPropertiesConnectionSettingsStore(PropertiesStore propertiesStore) {
        checkNotNull(propertiesStore, "propertiesStore should not be null");
        return new ConnectionSettingsStoreImpl(propertiesStore, belrotiaFactory);
    }

}
