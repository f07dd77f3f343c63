/*
 * Builds document check settings by collecting keywords into a mutable list. Plain strings are
 * wrapped through Keywords.newKeyword and passed to the Keyword overload of withKeyword. Keyword
 * lists are appended whole. build freezes a copy of the list into a DocumentCheckSettingsImpl, so
 * the builder can keep adding keywords afterwards.
 */
package com.belrotia.javasdk.core.checkSettings;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.check.Keyword;
import com.belrotia.javasdk.api.check.Keywords;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettingsBuilder;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import java.util.List;

public class DocumentCheckSettingsBuilderImpl
		implements
		DocumentCheckSettingsBuilder {

	/**
	 * Keeps insertion order and duplicates, and it is never cleared, so each build includes every
	 * keyword added so far.
	 */
	private final List<Keyword> keywords = ListFactory.create();

	protected DocumentCheckSettingsBuilderImpl() {
	}

	@Override
	public DocumentCheckSettingsBuilder withStringKeywords(
			List<String> keywords) {
		checkNotNull(keywords, "keywords should not be null");
		for (final String keyword : keywords) {
			// A null string in the list fails its null check only after the earlier strings have
			// already been added, so the list is left partly filled.
			withKeyword(keyword);
		}
		return this;
	}

	@Override
	public DocumentCheckSettingsBuilder withKeywords(
			List<Keyword> keywords) {
		checkNotNull(keywords, "keywords should not be null");
		// Elements are appended without a null check, unlike the single-keyword overloads.
		this.keywords.addAll(keywords);
		return this;
	}

	@Override
	public DocumentCheckSettingsBuilder withKeyword(
			String keyword) {
		checkNotNull(keyword, "keyword should not be null");
		withKeyword(Keywords.newKeyword(keyword));
		return this;
	}

	@Override
	public DocumentCheckSettings build() {
		// The copy keeps keywords added after this call out of the settings returned.
		return new DocumentCheckSettingsImpl(ListFactory.copy(keywords));
	}

	@Override
	public DocumentCheckSettingsBuilder withKeyword(Keyword keyword) {
		checkNotNull(keyword, "keyword should not be null");
		keywords.add(keyword);
		return this;
	}

}
