/*
 * Language capabilities with no content: English as the language, no rule sets,
 * RuleSetCapabilities.NULL for any rule set asked for, and an empty admitted-term-state name that
 * is reported as not customized. The private constructor leaves the shared INSTANCE as the only
 * object of this class.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;

import java.util.Collections;
import java.util.Set;

public final class NullLanguageCapabilities implements LanguageCapabilities {

    private NullLanguageCapabilities() {
    }

    public static final LanguageCapabilities INSTANCE = new NullLanguageCapabilities();

    @Override
    public Language getLanguage() {
        return Languages.english();
    }

    @Override
    public Set<RuleSetCapabilities> getRuleSetCapabilities() {
        return Collections.emptySet();
    }

    @Override
    public RuleSetCapabilities getRuleSetCapability(final RuleSet ruleset) {
        // The argument is ignored, so any rule set, null included, gets RuleSetCapabilities.NULL.
        return RuleSetCapabilities.NULL;
    }

    @Override
    public String getNameOfAdmittedTermState() {
        return "";
    }

    @Override
    public boolean isNameOfAdmittedTermStateCustomized() {
        return false;
    }
}
