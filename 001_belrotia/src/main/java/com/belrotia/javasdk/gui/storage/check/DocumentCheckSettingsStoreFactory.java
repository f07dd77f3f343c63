/*
 * Creates DocumentCheckSettingsStore instances that all use the BelrotiaFactory given at
 * construction. One kind keeps settings in memory; the other keeps a keyword list under a prefixed
 * key in a PropertiesStore.
 */
package com.belrotia.javasdk.gui.storage.check;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.storage.MemoryDocumentCheckSettingsStore;

public class DocumentCheckSettingsStoreFactory {

	private final BelrotiaFactory belrotiaFactory;

	public DocumentCheckSettingsStoreFactory(BelrotiaFactory belrotiaFactory) {
		checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
		this.belrotiaFactory = belrotiaFactory;
	}

	public DocumentCheckSettingsStore createMemoryStore() {
		// The empty braces create an anonymous subclass of MemoryDocumentCheckSettingsStore with
		// no overrides.
		return new MemoryDocumentCheckSettingsStore(belrotiaFactory) {
		};
	}

	/**
	 * The prefix forms the key prefix + ".keywords", so stores with different prefixes can share
	 * one PropertiesStore without overwriting each other.
	 */
	public DocumentCheckSettingsStore createPropertiesBasedStore(String prefix, PropertiesStore propertiesStore) {
		checkNotNull(propertiesStore, "propertiesStore should not be null");
		checkNotNull(prefix, "prefix should not be null");
		return new PropertiesDocumentCheckSettingsStore(belrotiaFactory, prefix, propertiesStore);
	}

}
