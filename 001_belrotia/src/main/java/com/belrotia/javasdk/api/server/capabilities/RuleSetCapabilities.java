/*
 * Describes which checks a server supports for one rule set: spelling, grammar, style, reuse and
 * SEO checking, term harvesting, the term sets on offer and whether hard exclusion applies. NULL
 * supplies a fallback with no checks available.
 */
package com.belrotia.javasdk.api.server.capabilities;

import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;

import java.util.Collections;
import java.util.Set;

public interface RuleSetCapabilities {

    RuleSet getRuleSet();

    boolean isSpellCheckingAvailable();

    boolean isGrammarCheckingAvailable();

    boolean isStyleCheckingAvailable();

    boolean isReuseCheckingAvailable();
    
    Set<TermSet> getAvailableTermSets();
    
    boolean isTermHarvestingAvailable();
    
    boolean isUseHardExclusion();

    boolean isSEOCheckingAvailable();

    /**
     * Fallback reached through LanguageCapabilities.NULL; it reports RuleSet.NULL and an empty
     * term set, and every availability flag is false.
     */
    RuleSetCapabilities NULL = new RuleSetCapabilities() {

        @Override
        public boolean isTermHarvestingAvailable() {
            return false;
        }

        @Override
        public boolean isStyleCheckingAvailable() {
            return false;
        }

        @Override
        public boolean isSpellCheckingAvailable() {
            return false;
        }

        @Override
        public boolean isReuseCheckingAvailable() {
            return false;
        }

        @Override
        public boolean isGrammarCheckingAvailable() {
            return false;
        }

        @Override
        public RuleSet getRuleSet() {
            return RuleSet.NULL;
        }

        @Override
        public Set<TermSet> getAvailableTermSets() {
            return Collections.emptySet();
        }

        // The only flag of this fallback that returns true, so a caller asking about hard
        // exclusion gets it enabled even when no capabilities are known.
        @Override
        public boolean isUseHardExclusion() {
            return true;
        }

        @Override
        public boolean isSEOCheckingAvailable() {
            return false;
        }

    };

}
