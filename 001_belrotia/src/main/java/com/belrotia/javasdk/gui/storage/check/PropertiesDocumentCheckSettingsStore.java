/*
 * Keeps the keywords of DocumentCheckSettings as a string list under the key prefix + ".keywords"
 * in a PropertiesStore. load builds fresh settings from the factory and fills only the keywords,
 * so every other document setting comes back at the builder's defaults. store reads the current
 * properties first and writes the whole map back with only the keyword list replaced, so entries
 * under other keys survive.
 */
package com.belrotia.javasdk.gui.storage.check;

import static belrotia.ListFactory.copyOf;
import static belrotia.ListFactory.newArrayList;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.check.Keyword;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettingsBuilder;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.core.storage.PropertiesStore;

import java.io.IOException;
import java.util.ArrayList;

public class PropertiesDocumentCheckSettingsStore implements DocumentCheckSettingsStore {


	private final String prefix;
	private final PropertiesStore propertiesStore;
	private final BelrotiaFactory belrotiaFactory;

	protected PropertiesDocumentCheckSettingsStore(BelrotiaFactory belrotiaFactory, String prefix, PropertiesStore propertiesStore) {

		checkNotNull(propertiesStore, "propertiesStore should not be null");
		checkNotNull(prefix, "prefix should not be null");
		checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
		this.belrotiaFactory = belrotiaFactory;
		this.prefix = prefix;
		this.propertiesStore = propertiesStore;
	}

	@Override
	public DocumentCheckSettings load() throws IOException {
		DocumentCheckSettingsBuilder builder = belrotiaFactory.documentCheckSettings().create();

		// A missing keyword key yields the empty default list, giving settings with no keywords.
		Properties load = propertiesStore.load();
		builder.withStringKeywords(copyOf(load.getListProperty(getKeywordKey(), newArrayList())));

		return builder.build();
	}

	private String getKeywordKey() {
		return prefix + ".keywords";
	}

	@Override
	public void store(DocumentCheckSettings settings) throws IOException {
		checkNotNull(settings, "settings should not be null");

		checkNotNull(settings.getKeywords(), "settings.getKeywords() should not be null");
		// Starting from the loaded map keeps all existing entries, such as keywords saved under
		// other prefixes, so the store call below writes them back unchanged.
		Properties properties = new PropertiesImpl(propertiesStore.load().asMap());
		ArrayList<String> keywords = newArrayList();
		// Only the keyword text is saved; load turns these strings back into keywords through
		// withStringKeywords.
		for (Keyword keyword : settings.getKeywords()) {
			keywords.add(keyword.getKeyword());
		}

		properties.setListProperty(getKeywordKey(), keywords);

		propertiesStore.store(properties);
	}
}
