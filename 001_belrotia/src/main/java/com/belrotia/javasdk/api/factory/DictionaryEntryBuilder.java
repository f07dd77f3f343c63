/*
 * Fluent builder of a DictionaryEntry: its surface string, language, rule set, scope, input
 * description id and metadata are each set by a chained call, then build() yields the entry.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.MetaInfo;

public interface DictionaryEntryBuilder {
    DictionaryEntry build();

    DictionaryEntryBuilder withInputDescriptionId(String inputDescriptionId);

    DictionaryEntryBuilder withLanguage(Language language);

    DictionaryEntryBuilder withMethaInfo(MetaInfo metaInfo);

    DictionaryEntryBuilder withRuleSet(RuleSet ruleSet);

    DictionaryEntryBuilder withScope(DictionaryScope scope);

    DictionaryEntryBuilder withSurface(String surface);
}
