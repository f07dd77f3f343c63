/*
 * Starts check settings builders, either from a language and rule set, which create requires, or
 * from existing settings.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.CheckSettingsBuilder;

public interface CheckSettingsBuilderFactory {
    CheckSettingsBuilder create(Language language, RuleSet ruleSet);

    CheckSettingsBuilder copy(CheckSettings checkSettings);
}
