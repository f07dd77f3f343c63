/*
 * Maps connection settings to the properties store that holds settings for that connection.
 */
package com.belrotia.javasdk.gui.storage;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.core.storage.PropertiesStore;

public interface PropertiesStoreProvider {

    public PropertiesStore provideStore(ConnectionSettings connectionSettings);
}
