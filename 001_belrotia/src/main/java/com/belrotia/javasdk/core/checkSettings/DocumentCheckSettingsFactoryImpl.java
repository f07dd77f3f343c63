/*
 * Gives callers new document-settings builders, either empty or filled from existing settings,
 * along with the shared DocumentCheckSettings.NULL constant.
 */
package com.belrotia.javasdk.core.checkSettings;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettingsBuilder;
import com.belrotia.javasdk.api.factory.DocumentCheckSettingsFactory;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class DocumentCheckSettingsFactoryImpl
		implements
		DocumentCheckSettingsFactory {

	@Override
	public DocumentCheckSettingsBuilder create() {
		return new DocumentCheckSettingsBuilderImpl();
	}

	@Override
	public DocumentCheckSettingsBuilder copy(
			DocumentCheckSettings settings) {
		checkNotNull(settings, "settings should not be null");
		// Seeds a new builder with the source's keyword list through withKeywords, so its elements
		// are not null-checked one by one.
		return new DocumentCheckSettingsBuilderImpl().withKeywords(settings
				.getKeywords());
	}

	@Override
	public DocumentCheckSettings NULL() {
		return DocumentCheckSettings.NULL;
	}

}
