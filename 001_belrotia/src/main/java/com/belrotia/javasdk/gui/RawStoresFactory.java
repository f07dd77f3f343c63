/*
 * Builds the property stores and store providers that the GUI keeps settings in, each wrapping a
 * lower-level store or a server connection. Every store or provider comes back as an empty
 * anonymous subclass of its named class, and each call yields a new object. The only state is the
 * server connection provider lookup, fixed at construction and consulted for each server-backed
 * provider.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.FileBasedStore;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.storage.MemoryStoreProvider;
import com.belrotia.javasdk.gui.storage.PropertiesStoreProvider;
import com.belrotia.javasdk.gui.storage.ServerPropertiesStoreProvider;
import com.belrotia.javasdk.gui.storage.StringBasedPropertiesStoreProxy;
import com.belrotia.javasdk.localization.Localizer;

import java.io.File;

public class RawStoresFactory {
	/**
	 * Consulted on every server-backed provider request; never reassigned.
	 */
	private final ServerConnectionProviders serverConnectionProviders;

	/**
	 * Protected, so instances come from subclasses or this package; a null lookup is rejected at
	 * construction.
	 */
	protected RawStoresFactory(ServerConnectionProviders serverConnectionProviders){
		Preconditions.checkNotNull(serverConnectionProviders, "serverConnectionProviders should not be null");
		this.serverConnectionProviders = serverConnectionProviders;
	}

	public PropertiesStore createApplicationPropertiesStore(ApplicationStore applicationStore) {
		Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");

		// The trailing braces make an empty anonymous subclass, so getClass() returns that
		// subclass rather than StringBasedPropertiesStoreProxy itself.
		return new StringBasedPropertiesStoreProxy(applicationStore) {
		};
	}

	public PropertiesStoreProvider createMemoryStoreProvider(PropertiesStore propertiesStore) {
		Preconditions.checkNotNull(propertiesStore, "propertiesStore should not be null");

		return new MemoryStoreProvider(propertiesStore) {
		};
	}

	/**
	 * Creates a PropertiesStore using a file as storage.
	 */
	public PropertiesStore createFilePropertiesStore(final File storeFile) {
		Preconditions.checkNotNull(storeFile, "storeFile should not be null");

		return new FileBasedStore(storeFile) {
		};
	}

	public PropertiesStoreProvider createServerPropertiesStoreProvider(BelrotiaClient belrotiaClient, final Localizer localizer){
		Preconditions.checkNotNull(belrotiaClient, "client should not be null");
		Preconditions.checkNotNull(localizer, "localizer should not be null");

		// A connection provider is fetched on each call from the client and localizer and then
		// wrapped; this factory keeps no copy between calls.
		ServerConnectionProvider serverConnectionProvider = serverConnectionProviders.getServerConnectionProvider(belrotiaClient, localizer);
		return new ServerPropertiesStoreProvider(serverConnectionProvider) {};
	}

	/**
	 * Delegates so the in-memory application store gets the same null check and string-based proxy
	 * wrapping as any other application store.
	 */
	public PropertiesStore createMemoryPropertiesStore() {
		return createApplicationPropertiesStore(ApplicationStores.inMemory());
	}
}
