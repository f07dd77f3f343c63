/*
 * Adapts an application store that holds single string values by key into a properties store. Load
 * returns a lazy proxy that fetches each key from the application store on first read. Store
 * writes every entry of the given properties' map back one key at a time.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesStore;

import java.io.IOException;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class StringBasedPropertiesStoreProxy implements PropertiesStore {
    private final ApplicationStore stringPropertyStore;

    public StringBasedPropertiesStoreProxy(ApplicationStore stringPropertyStore) {
        checkNotNull(stringPropertyStore, "stringPropertyStore should not be null");
        this.stringPropertyStore = stringPropertyStore;
    }

    @Override
    public Properties load() throws IOException {
        // A fresh proxy each time, so no values are cached between loads.
        return new StringPropertiesProxy(stringPropertyStore);
    }

    @Override
    public void store(Properties properties) throws IOException {
        checkNotNull(properties, "properties should not be null");
        final Map<String, String> propertiesAsMap = properties.asMap();
        checkNotNull(propertiesAsMap, "properties.asMap() should not be null");

        final Set<Entry<String, String>> propertiesAsMapEntrySet = propertiesAsMap.entrySet();
        checkNotNull(propertiesAsMapEntrySet, "properties.asMap().entrySet() should not be null");
        // Keys missing from the map are left as they were in the application store; nothing is
        // removed.
        for (Entry<String, String> entry : propertiesAsMapEntrySet) {
            stringPropertyStore.storeProperty(entry.getKey(), entry.getValue());
        }
    }

}
