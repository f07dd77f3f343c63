/*
 * Fluent builder for CheckSettings: each with-method returns a builder so calls chain, and build
 * produces the settings. Languages and rule set are given as values, and each check kind is
 * switched by its own boolean method. Term checking takes the checked statuses and the term sets
 * together in one call. Advanced options go through getAdvancedCheckSettingsBuilder, whose own
 * build also yields CheckSettings.
 */
package com.belrotia.javasdk.api.checksettings;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.report.TermStatus;

import java.util.Set;

public interface CheckSettingsBuilder {

    CheckSettingsBuilder withLanguage(Language language);

    CheckSettingsBuilder withReportLanguage(Language language);

    CheckSettingsBuilder withRuleSet(RuleSet ruleSet);

    CheckSettingsBuilder withGrammarChecking(boolean activate);

    CheckSettingsBuilder withReuseChecking(boolean activate);

    CheckSettingsBuilder withSEOChecking(boolean activate);

    CheckSettingsBuilder withSpellChecking(boolean activate);

    CheckSettingsBuilder withStyleChecking(boolean activate);

    CheckSettingsBuilder withTermHarvesting(boolean activate);

    CheckSettingsBuilder withTermChecking(Set<TermStatus> checkedStatus, Set<TermSet> termSets);

    /**
     * @return a builder for the advanced settings that works on the same settings as this builder
     */
    AdvancedCheckSettingsBuilder getAdvancedCheckSettingsBuilder();

    CheckSettings build();
}
