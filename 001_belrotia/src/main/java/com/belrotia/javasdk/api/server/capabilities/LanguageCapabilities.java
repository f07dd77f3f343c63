/*
 * Describes what a server offers for one language: its rule sets with their capabilities and the
 * name of its admitted term state. NULL is a fallback implementation that reports English, no rule
 * sets and default values.
 */
package com.belrotia.javasdk.api.server.capabilities;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;

import java.util.Collections;
import java.util.Set;

public interface LanguageCapabilities {

    Language getLanguage();

    Set<RuleSetCapabilities> getRuleSetCapabilities();

    RuleSetCapabilities getRuleSetCapability(RuleSet ruleSet);

    String getNameOfAdmittedTermState();

    boolean isNameOfAdmittedTermStateCustomized();

    /**
     * Fallback instance, also returned by ServerCapabilities.NULL; every rule set lookup, whatever
     * the argument, yields RuleSetCapabilities.NULL.
     */
    LanguageCapabilities NULL = new LanguageCapabilities() {

        @Override
        public boolean isNameOfAdmittedTermStateCustomized() {
            return false;
        }

        @Override
        public RuleSetCapabilities getRuleSetCapability(RuleSet ruleSet) {
            return RuleSetCapabilities.NULL;
        }

        @Override
        public Set<RuleSetCapabilities> getRuleSetCapabilities() {
            return Collections.emptySet();
        }

        @Override
        public String getNameOfAdmittedTermState() {
            return "";
        }

        @Override
        public Language getLanguage() {
            return Languages.english();
        }

    };
}
