/*
 * Immutable description of what the server supports for one language: its rule set capabilities
 * and the name it uses for the admitted term state. Rule sets are looked up by a linear scan. The
 * admitted-term name falls back to "admitted" unless CustomAdmittedTermStateUtil accepts the
 * custom name.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The rule sets the server offers for a language, and the server's name of the admitted term state.
 */
public class LanguageCapabilitiesImpl implements LanguageCapabilities {
    static final String DEFAULT_NAME_OF_ADMITTED_TERM_STATE = "admitted";

    private final Language language;
    private final Set<RuleSetCapabilities> ruleSetCapabilities;
    private final String customAdmittedTermFlagName;

    public LanguageCapabilitiesImpl(Language language, Set<RuleSetCapabilities> ruleSetCapabilities, String customAdmittedTermFlagName) {
        Preconditions.checkNotNull(language, "language should not be null");
        Preconditions.checkNotNull(ruleSetCapabilities, "ruleSetCapabilities should not be null");
        this.language = language;
        // Copied into a LinkedHashSet and wrapped unmodifiable, so later changes to the caller's
        // set do not show here and iteration keeps the caller's order.
        this.ruleSetCapabilities = Collections.unmodifiableSet(new LinkedHashSet<RuleSetCapabilities>(ruleSetCapabilities));
        // Not null-checked, unlike the other two arguments; whether this name counts as customized
        // is decided by CustomAdmittedTermStateUtil.
        this.customAdmittedTermFlagName = customAdmittedTermFlagName;
    }

    @Override
    public Language getLanguage() {
        return language;
    }

    @Override
    public Set<RuleSetCapabilities> getRuleSetCapabilities() {
        return ruleSetCapabilities;
    }

    @Override
    public RuleSetCapabilities getRuleSetCapability(RuleSet ruleSet) {
        for (RuleSetCapabilities capabilities : ruleSetCapabilities) {
            if (capabilities.getRuleSet().equals(ruleSet)) {
                return capabilities;
            }
        }
        // The first rule set equal to the argument wins; with no match, the NULL capabilities are
        // returned instead of null.
        return RuleSetCapabilities.NULL;
    }

    @Override
    public String getNameOfAdmittedTermState() {
        return isNameOfAdmittedTermStateCustomized() ? customAdmittedTermFlagName : DEFAULT_NAME_OF_ADMITTED_TERM_STATE;
    }

    @Override
    public boolean isNameOfAdmittedTermStateCustomized() {
        return CustomAdmittedTermStateUtil.isCustomizedName(customAdmittedTermFlagName);
    }

    @Override
    public String toString() {
        // The admitted-term name is not included.
        return "LanguageCapabilitiesImpl [language=" + language + ", ruleSetCapabilities=" + ruleSetCapabilities + "]";
    }
}
