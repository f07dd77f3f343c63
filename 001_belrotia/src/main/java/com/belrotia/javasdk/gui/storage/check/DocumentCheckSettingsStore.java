/*
 * Contract for loading and storing the DocumentCheckSettings of the current document, with a NULL
 * instance that ignores every store call and always loads DocumentCheckSettings.NULL.
 */
package com.belrotia.javasdk.gui.storage.check;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;

import java.io.IOException;

public interface DocumentCheckSettingsStore {

	public DocumentCheckSettingsStore NULL = new DocumentCheckSettingsStore() {
		@Override
		public void store(DocumentCheckSettings settings) {
			// ignore
		}

		@Override
		public DocumentCheckSettings load() {
			return DocumentCheckSettings.NULL;
		}
	};

	// for the current document
	public DocumentCheckSettings load() throws IOException;

	// for the current document
	public void store(DocumentCheckSettings settings) throws IOException;

}
