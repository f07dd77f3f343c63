/*
 * Creates check-settings builders, either from a language and rule set or by reading every value
 * of an existing CheckSettings into a new builder. copy first calls create, then replays each
 * flag, the report language and the term options through the builder's setters. It then sets the
 * advanced values through the advanced builder, which writes into the same settings object.
 */
package com.belrotia.javasdk.core.checkSettings;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.checksettings.AdvancedCheckSettingsBuilder;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.CheckSettingsBuilder;
import com.belrotia.javasdk.api.factory.CheckSettingsBuilderFactory;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class CheckSettingsBuilderFactoryImpl
		implements
		CheckSettingsBuilderFactory {

	@Override
	public CheckSettingsBuilder create(Language lang, RuleSet ruleSet) {
		// The rule set is checked before the language, so when both are null the error message
		// names ruleSet.
		checkNotNull(ruleSet, "ruleSet should not be null");
		checkNotNull(lang, "lang should not be null");
		final CheckSettingsImpl settings = new CheckSettingsImpl(lang,
				ruleSet);
		return new CheckSettingsBuilderImpl(settings);
	}

	@Override
	public CheckSettingsBuilder copy(CheckSettings checkSettings) {
		checkNotNull(checkSettings,
				"checkSettings should not be null");

		// create repeats the null checks, so a source settings object with a null language or rule
		// set is rejected here.
		final CheckSettingsBuilder builder = create(
				checkSettings.getLanguage(), checkSettings.getRuleSet());
		builder.withGrammarChecking(checkSettings.isGrammarCheckActive());
		builder.withStyleChecking(checkSettings.isStyleCheckActive());
		builder.withSpellChecking(checkSettings.isSpellingCheckActive());
		builder.withReuseChecking(checkSettings.isReuseCheckActive());
		builder.withTermHarvesting(checkSettings.isTermHarvestActive());
		builder.withSEOChecking(checkSettings.isSEOCheckActive());
		builder.withReportLanguage(checkSettings.getReportLanguage());
		// The term sets are stored as the getters return them, without a copy, until build copies
		// them.
		builder.withTermChecking(checkSettings.getTermStatus(),
				checkSettings.getTermSets());
		// The advanced builder shares the settings object of the builder, so these two calls
		// change the builder that is returned without any merge step.
		final AdvancedCheckSettingsBuilder advancedCheckSettingsBuilder =
			builder.getAdvancedCheckSettingsBuilder();
		advancedCheckSettingsBuilder
				.withMaxRulePriority(checkSettings.getMaxRulePriority());
		advancedCheckSettingsBuilder.withCustomReuseSentenceBank(checkSettings
				.getCustomReuseSentenceBank());
		return builder;
	}

}
