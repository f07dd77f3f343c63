/*
 * Supplies the inline check session and the store for document check settings.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

public interface InlineCheckSessionProvider {

	InlineCheckSession provideInlineCheckRequest();

	DocumentCheckSettingsStore provideDocumentCheckSettingsStore();

}
