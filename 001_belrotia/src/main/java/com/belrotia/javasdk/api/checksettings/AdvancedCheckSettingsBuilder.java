/*
 * Fluent builder for the less common check options; build returns the finished CheckSettings.
 */
package com.belrotia.javasdk.api.checksettings;

public interface AdvancedCheckSettingsBuilder {

    AdvancedCheckSettingsBuilder withCustomReuseSentenceBank(String sentenceBankId);

    AdvancedCheckSettingsBuilder withMaxRulePriority(int maxRulePriority);

    CheckSettings build();
}
