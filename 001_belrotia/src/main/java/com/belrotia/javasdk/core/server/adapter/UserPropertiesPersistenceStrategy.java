/*
 * Caches the user properties read from a UserPropertiesStore for up to 5000 milliseconds, measured
 * with the SystemFacade clock. A save first reads the current properties, which may come from the
 * cache. It sends only new or changed entries and then forces the next read to reload. Every
 * loaded map is migrated, so each key containing "Belrotia IQ" also appears under its renamed key.
 * The public methods are synchronized, so the cache and timestamp change under one lock.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemFacade;

import java.util.Collections;
import java.util.Map;

/**
 * Class to read and write the user properties.
 *
 */
public class UserPropertiesPersistenceStrategy {

	// milliseconds to cache properties
	private static final long INVALIDATION_TIME = 5000L;

	private final UserPropertiesStore store;

	/**
	 * The cache starts as an empty unmodifiable map and is replaced on the first load.
	 */
	private Map<String, String> cachedProperties = Collections.unmodifiableMap(MapFactory.<String, String>newMap());

	/**
	 * This starting value makes the first isCacheInvalid check true for any clock reading of zero
	 * or more, so the first read always loads.
	 */
	private long lastAccess = -100000L;

	private final SystemFacade systemFacade;

	public UserPropertiesPersistenceStrategy(final UserPropertiesStore store, final SystemFacade systemFacade) {
		Preconditions.checkNotNull(store, "store should not be null");
		Preconditions.checkNotNull(systemFacade, "systemFacade should not be null");

		this.store = store;
		this.systemFacade = systemFacade;
	}

	boolean isCacheInvalid() {
		// For example, with lastAccess at 10000, a clock of 15000 gives 5000, which is not more
		// than 5000, so the cache still holds. At 15001 it is invalid.
		return systemFacade.getCurrentTimeMillis() - lastAccess > INVALIDATION_TIME;
	}

	private void invalidateCache() {
		// Setting the time 10000 ms into the past makes the next check see at least 10000 > 5000
		// and reload.
		lastAccess = systemFacade.getCurrentTimeMillis() - (INVALIDATION_TIME * 2);
	}

	private void updateCache(final Map<String, String> properties) {
		// The cache wraps the migrated map in an unmodifiable view, so callers cannot change it.
		cachedProperties = Collections.unmodifiableMap(properties);
		lastAccess = systemFacade.getCurrentTimeMillis();
	}

	public synchronized void saveProperties(final Map<String, String> properties) throws AuthorizationFailedException {
		Preconditions.checkNotNull(properties, "properties should not be null");

		// The comparison uses the current properties, which may be cached values up to 5000 ms
		// old.
		final Map<String, String> originalProperties = getProperties();

		// save only values that are modified
		final Map<String, String> filteredProperties = filterUnchanged(originalProperties, properties);

		// An empty change set skips the server call, but the cache is still invalidated below.
		if (!filteredProperties.isEmpty()) {
			store.saveProperties(filteredProperties);
		}
		invalidateCache();
	}

	/**
	 * Keeps the entries that are new or whose values differ. Keys missing from the new map are not
	 * sent, so they are not removed. For example, original {a=1, b=2} and new {a=1, b=3, c=4} give
	 * {b=3, c=4}.
	 */
	private static Map<String, String> filterUnchanged(final Map<String, String> originalProperties, final Map<String, String> properties) {
		final Map<String, String> filteredProperties = MapFactory.newMap();

		for (final Map.Entry<String, String> entry : properties.entrySet()) {
			final String key = entry.getKey();
			final String value = entry.getValue();
			// A null value in the new map throws NullPointerException at equals.
			if (!originalProperties.containsKey(key) || !value.equals(originalProperties.get(key))) {
				filteredProperties.put(key, value);
			}
		}
		return filteredProperties;
	}

	public synchronized Map<String, String> getProperties() throws AuthorizationFailedException {
		if (isCacheInvalid()) {
			// The store is asked only when the cache has expired. Its result is migrated before it
			// is cached.
			updateCache(migratePropertiesRemoveIq(store.getProperties()));
		}
		return cachedProperties;
	}

	/**
	 * Copies every entry and also adds it under a key with "Belrotia IQ" replaced by "Belrotia",
	 * unless that key is already present. For example, {"Belrotia IQ.x"=1} becomes {"Belrotia
	 * IQ.x"=1, "Belrotia.x"=1}.
	 */
	private static Map<String, String> migratePropertiesRemoveIq(final Map<String, String> properties) {
		final Map<String, String> upgradedProperties = MapFactory.newMap();
		for (final Map.Entry<String, String> oldEntry : properties.entrySet()) {
			final String key = oldEntry.getKey();
			final String value = oldEntry.getValue();
			// The original entry is put first, so if the renamed key also exists in the input and
			// comes later in iteration order, its own value overwrites the copied one.
			upgradedProperties.put(key, value);

			final String upgradedKey = key.replace("Belrotia IQ", "Belrotia");
			if (!upgradedProperties.containsKey(upgradedKey)) {
				upgradedProperties.put(upgradedKey, value);
			}
		}
		return upgradedProperties;
	}

	/**
	 * The store used for loading and saving. UserAdapterImpl backs it with server calls.
	 */
	interface UserPropertiesStore {
		/**
		 * Save properties in the API.
		 */
		void saveProperties(final Map<String, String> properties) throws AuthorizationFailedException;

		/**
		 * Get properties from the API.
		 */
		Map<String, String> getProperties() throws AuthorizationFailedException;
	}

}
