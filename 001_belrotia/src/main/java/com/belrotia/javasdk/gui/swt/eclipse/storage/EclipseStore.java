/*
 * Adapts a JFace IPreferenceStore to the ApplicationStore interface by passing string properties
 * straight through under the same names.
 */
package com.belrotia.javasdk.gui.swt.eclipse.storage;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;

import org.eclipse.jface.preference.IPreferenceStore;

public class EclipseStore implements ApplicationStore {

	private final IPreferenceStore preferenceStore;

	public EclipseStore(IPreferenceStore preferenceStore) {
		Preconditions.checkNotNull(preferenceStore, "preferenceStore should not be null");
		this.preferenceStore = preferenceStore;
	}

	@Override
	public String loadProperty(String propertyName) {
		// For a name never stored, the result is whatever default the preference store keeps for
		// that name.
		return preferenceStore.getString(propertyName);
	}

	@Override
	public void storeProperty(String propertyName, String value) {
		preferenceStore.setValue(propertyName, value);
	}

}
