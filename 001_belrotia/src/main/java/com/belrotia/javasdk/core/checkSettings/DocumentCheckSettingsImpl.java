/*
 * Holds a document's keywords for a check as a read-only list; the constructor is package-private,
 * so only code in this package can create it.
 */
package com.belrotia.javasdk.core.checkSettings;

import com.belrotia.javasdk.api.check.Keyword;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import java.util.Collections;
import java.util.List;

public class DocumentCheckSettingsImpl
		implements
		DocumentCheckSettings {

	private final List<Keyword> keywords;

	DocumentCheckSettingsImpl(List<Keyword> keywords) {
		checkNotNull(keywords, "keywords should not be null");
		// Wraps without copying, so later changes to the caller's list show through this view,
		// while the view itself rejects changes.
		this.keywords = Collections.unmodifiableList(keywords);
	}

	@Override
	public List<Keyword> getKeywords() {
		return keywords;
	}

	@Override
	public String toString() {
		return "DocumentCheckSettingsImpl [keywords=" + keywords + "]";
	}

}
