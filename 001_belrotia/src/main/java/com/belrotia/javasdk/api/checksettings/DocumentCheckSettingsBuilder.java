/*
 * Collects keywords for DocumentCheckSettings one at a time or as lists, either as plain strings
 * or as Keyword values; build returns the settings.
 */
package com.belrotia.javasdk.api.checksettings;

import com.belrotia.javasdk.api.check.Keyword;

import java.util.List;

public interface DocumentCheckSettingsBuilder {

    DocumentCheckSettingsBuilder withKeyword(String keyword);

    DocumentCheckSettingsBuilder withKeyword(Keyword keyword);

    DocumentCheckSettingsBuilder withKeywords(List<Keyword> keywords);

    DocumentCheckSettingsBuilder withStringKeywords(List<String> keywords);

    DocumentCheckSettings build();
}
