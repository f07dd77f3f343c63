/*
 * Fluent builder for check settings. Each with-method writes one value straight into a single
 * mutable CheckSettingsImpl and returns this. Every advanced builder it hands out writes into that
 * same object. build returns a deep copy each time, so one builder can produce several independent
 * settings objects, and later calls do not alter settings already built.
 */
package com.belrotia.javasdk.core.checkSettings;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.checksettings.AdvancedCheckSettingsBuilder;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.CheckSettingsBuilder;
import com.belrotia.javasdk.api.report.TermStatus;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import java.util.Set;

public final class CheckSettingsBuilderImpl
		implements
		CheckSettingsBuilder {

	/**
	 * Mutated in place by every with-method and by every advanced builder created from this one.
	 */
	private final CheckSettingsImpl settings;

	protected CheckSettingsBuilderImpl(CheckSettingsImpl settings) {
		checkNotNull(settings, "settings should not be null");
		this.settings = settings;
	}

	@Override
	public CheckSettings build() {
		// Each call builds a new copy, so later changes through this builder do not appear in
		// settings it has already returned.
		return settings.getDeepCopy();
	}

	@Override
	public CheckSettingsBuilder withLanguage(Language lang) {
		checkNotNull(lang, "Language cannot be null for check settings");
		this.settings.setLang(lang);
		return this;
	}

	@Override
	public CheckSettingsBuilder withRuleSet(RuleSet ruleSet) {
		checkNotNull(ruleSet, "Rule set cannot be null for check settings");
		this.settings.setRuleSet(ruleSet);
		return this;
	}

	@Override
	public AdvancedCheckSettingsBuilder getAdvancedCheckSettingsBuilder() {
		// A new wrapper is made on each call. All of them share this builder's settings, so the
		// order of calls across them decides the final values.
		return new AdvancedCheckSettingsBuilderImpl(this.settings);
	}

	@Override
	public CheckSettingsBuilder withGrammarChecking(boolean activate) {
		this.settings.setGrammarChecking(activate);
		return this;
	}

	@Override
	public CheckSettingsBuilder withTermChecking(Set<TermStatus> checkedStatus,
			Set<TermSet> termSets) {
		// Neither set is null-checked or copied here. The references are held as given until build
		// copies them.
		this.settings.setTermChecking(checkedStatus, termSets);
		return this;
	}

	@Override
	public CheckSettingsBuilder withReuseChecking(boolean activate) {
		this.settings.setReuseChecking(activate);
		return this;
	}

	@Override
	public CheckSettingsBuilder withSpellChecking(boolean activate) {
		this.settings.setSpellChecking(activate);
		return this;
	}

	@Override
	public CheckSettingsBuilder withStyleChecking(boolean activate) {
		this.settings.setStyleChecking(activate);
		return this;
	}

	@Override
	public CheckSettingsBuilder withTermHarvesting(boolean activate) {
		this.settings.setTermHarvesting(activate);
		return this;
	}

	@Override
	public CheckSettingsBuilder withReportLanguage(Language language) {
		// Unlike withLanguage, this setter has no null check, so a null report language is stored
		// and later built.
		this.settings.setReportLanguage(language);
		return this;
	}

	@Override
	public CheckSettingsBuilder withSEOChecking(boolean enabled) {
		this.settings.setSEOCheckActive(enabled);
		return this;
	}

}
