/*
 * Sets the advanced options, the maximum rule priority and the custom reuse sentence bank, on a
 * CheckSettingsImpl it shares with the CheckSettingsBuilderImpl that created it, so each setter
 * also changes that builder's settings.
 */
package com.belrotia.javasdk.core.checkSettings;

import com.belrotia.javasdk.api.checksettings.AdvancedCheckSettingsBuilder;
import com.belrotia.javasdk.api.checksettings.CheckSettings;

public class AdvancedCheckSettingsBuilderImpl
		implements
		AdvancedCheckSettingsBuilder {

	/**
	 * Owned by the parent builder rather than copied, and build hands out a deep copy so later
	 * setter calls do not reach settings already built.
	 */
	private final CheckSettingsImpl settings;

	AdvancedCheckSettingsBuilderImpl(CheckSettingsImpl settings) {
		this.settings = settings;
	}

	@Override
	public AdvancedCheckSettingsBuilder withMaxRulePriority(
			int maxRulePriority) {
		settings.setMaxRulePriority(maxRulePriority);
		return this;
	}

	@Override
	public AdvancedCheckSettingsBuilder withCustomReuseSentenceBank(
			String sentenceBankId) {
		settings.setCustomReuseSentenceBank(sentenceBankId);
		return this;
	}

	@Override
	public CheckSettings build() {
		return settings.getDeepCopy();
	}

}
