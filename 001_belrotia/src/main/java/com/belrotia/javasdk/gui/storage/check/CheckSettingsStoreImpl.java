/*
 * Persists CheckSettings per connection. Each call asks the PropertiesStoreProvider for the
 * PropertiesStore that matches the given ConnectionSettings. It then converts between
 * CheckSettings and Properties with a serializer built from the client: loading reads the store
 * and deserializes it, and storing serializes the settings and writes them.
 */
package com.belrotia.javasdk.gui.storage.check;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.storage.PropertiesStoreProvider;
import com.belrotia.javasdk.storage.CheckSettingsStore;

import java.io.IOException;

public class CheckSettingsStoreImpl implements CheckSettingsStore {

  private final PropertiesStoreProvider propertiesStoreProvider;

  private final CheckSettingsToPropertiesSerializer serializer;

  /**
   * The client is not kept here; it only goes to the serializer, which uses it for key names and
   * for creating builders. The constructor is protected, so callers outside this package and its
   * subclasses go through CheckSettingsStoresFactory.
   */
  protected CheckSettingsStoreImpl(BelrotiaClient client,
      PropertiesStoreProvider propertiesStoreProvider) {
    checkNotNull(client, "client should not be null");
    checkNotNull(propertiesStoreProvider, "propertiesStoreProvider should not be null");
    this.propertiesStoreProvider = propertiesStoreProvider;
    this.serializer = new CheckSettingsToPropertiesSerializer(client);

  }

  @Override
  public CheckSettings load(ConnectionSettings connectionSettings) throws IOException {
    PropertiesStore store = propertiesStoreProvider.provideStore(connectionSettings);
    // Null checks on the store and the loaded properties make a bad provider fail here instead of
    // deep inside the serializer.
    checkNotNull(store, "store should not be null");
    Properties properties = store.load();
    checkNotNull(properties, "properties should not be null");
    return serializer.deserialize(properties);

  }

  @Override
  public void store(ConnectionSettings connectionSettings, CheckSettings settings)
      throws IOException {
    checkNotNull(connectionSettings, "connectionSettings should not be null");
    checkNotNull(settings, "settings should not be null");
    PropertiesStore store = propertiesStoreProvider.provideStore(connectionSettings);
    checkNotNull(store, "store should not be null");
    // The Properties passed to the store is built from the settings alone, not merged with what
    // the store held before.
    Properties properties = serializer.serialize(settings);
    checkNotNull(properties, "properties should not be null");
    store.store(properties);
  }
}
