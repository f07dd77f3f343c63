/*
 * Builds CheckSettingsStore instances over different backing stores. Every public create method
 * ends in createPropertiesStoreProviderCheckSettingsStore, which constructs a
 * CheckSettingsStoreImpl. The application and file variants first get one PropertiesStore from the
 * RawStoresFactory and pass it to createPropertiesCheckSettingsStore, which wraps it in a memory
 * store provider. The server variant instead asks the RawStoresFactory for a provider built from
 * the client and the localizer. The RawStoresFactory given at construction is the only source of
 * raw stores and providers.
 */
package com.belrotia.javasdk.gui.storage.check;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.RawStoresFactory;
import com.belrotia.javasdk.gui.storage.PropertiesStoreProvider;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.CheckSettingsStore;

import java.io.File;

public class CheckSettingsStoresFactory {

	private final RawStoresFactory rawStoresFactory;

	public CheckSettingsStoresFactory(RawStoresFactory rawStoresFactory) {
		checkNotNull(rawStoresFactory, "rawStoresFactory should not be null");
		this.rawStoresFactory = rawStoresFactory;
	}

	public CheckSettingsStore createApplicationCheckSettingsStore(ApplicationStore applicationStore,
			BelrotiaClient client) {
		checkNotNull(applicationStore, "applicationStore should not be null");
		checkNotNull(client, "client should not be null");
		return createPropertiesCheckSettingsStore(
				rawStoresFactory.createApplicationPropertiesStore(applicationStore), client);
	}

	public CheckSettingsStore createFileCheckSettingsStore(File storeFile, BelrotiaClient client) {
		checkNotNull(storeFile, "storeFile should not be null");
		checkNotNull(client, "client should not be null");

		PropertiesStore propertiesStore = rawStoresFactory.createFilePropertiesStore(storeFile);
		return createPropertiesCheckSettingsStore(propertiesStore, client);
	}

	public CheckSettingsStore createPropertiesStoreProviderCheckSettingsStore(
			PropertiesStoreProvider propertiesStoreProvider, BelrotiaClient client) {
		checkNotNull(client, "client should not be null");
		checkNotNull(propertiesStoreProvider, "propertiesStoreProvider should not be null");
		return new CheckSettingsStoreImpl(client, propertiesStoreProvider);
	}

	/**
	 * CheckSettingsStoreImpl always asks a provider for a store per ConnectionSettings, so the
	 * single PropertiesStore is handed to createMemoryStoreProvider to fit that shape.
	 */
	public CheckSettingsStore createPropertiesCheckSettingsStore(PropertiesStore propertiesStore,
			BelrotiaClient client) {
		checkNotNull(client, "client should not be null");
		checkNotNull(propertiesStore, "propertiesStore should not be null");
		return createPropertiesStoreProviderCheckSettingsStore(
				rawStoresFactory.createMemoryStoreProvider(propertiesStore), client);
	}

	/**
	 * The localizer is only passed on to build the server provider; the resulting store itself
	 * works through the provider and the serializer.
	 */
	public CheckSettingsStore createServerCheckSettingsStore(BelrotiaClient client, Localizer localizer) {
		checkNotNull(client, "client should not be null");
		checkNotNull(localizer, "localizer should not be null");

		return createPropertiesStoreProviderCheckSettingsStore(
				rawStoresFactory.createServerPropertiesStoreProvider(client, localizer), client);
	}
}
