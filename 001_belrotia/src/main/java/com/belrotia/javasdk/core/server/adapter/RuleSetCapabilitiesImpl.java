/*
 * Immutable record of what one rule set supports on the server: a set of checking options, the
 * available term sets and the hard exclusion setting. Each availability method is a membership
 * test on the options set, and toString prints only the rule set name.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.checkSettings.CheckingOption;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the server can check with a rule set.
 */
public class RuleSetCapabilitiesImpl implements RuleSetCapabilities {
    private final RuleSet ruleSet;
    private final Set<CheckingOption> checkingOptions;
    private final Set<TermSet> termSets;
    private final boolean useHardExclusion;

    public RuleSetCapabilitiesImpl(RuleSet ruleSet, Set<CheckingOption> checkingOptions, Set<TermSet> termSets, boolean useHardExclusion) {
        Preconditions.checkNotNull(ruleSet, "ruleSet should not be null");
        Preconditions.checkNotNull(checkingOptions, "checkingOptions should not be null");
        Preconditions.checkNotNull(termSets, "termSets should not be null");
        this.ruleSet = ruleSet;
        // EnumSet.copyOf throws on an empty collection that is not itself an EnumSet, because it
        // cannot infer the enum type, so the empty case is built with noneOf. Both branches copy,
        // so the caller may change its set afterwards.
        this.checkingOptions = checkingOptions.isEmpty() ? EnumSet.noneOf(CheckingOption.class) : EnumSet.copyOf(checkingOptions);
        // Copied and made unmodifiable, keeping the caller's iteration order, because
        // getAvailableTermSets hands this set out directly.
        this.termSets = Collections.unmodifiableSet(new LinkedHashSet<TermSet>(termSets));
        this.useHardExclusion = useHardExclusion;
    }

    @Override
    public RuleSet getRuleSet() {
        return ruleSet;
    }

    @Override
    public boolean isSpellCheckingAvailable() {
        return checkingOptions.contains(CheckingOption.SPELLING);
    }

    @Override
    public boolean isGrammarCheckingAvailable() {
        return checkingOptions.contains(CheckingOption.GRAMMAR);
    }

    @Override
    public boolean isStyleCheckingAvailable() {
        return checkingOptions.contains(CheckingOption.STYLE);
    }

    @Override
    public boolean isReuseCheckingAvailable() {
        return checkingOptions.contains(CheckingOption.REUSE);
    }

    @Override
    public Set<TermSet> getAvailableTermSets() {
        return termSets;
    }

    @Override
    public boolean isTermHarvestingAvailable() {
        return checkingOptions.contains(CheckingOption.TERM_HARVESTING);
    }

    @Override
    public boolean isUseHardExclusion() {
        return useHardExclusion;
    }

    @Override
    public boolean isSEOCheckingAvailable() {
        return checkingOptions.contains(CheckingOption.SEO);
    }

    @Override
    public String toString() {
        // Prints only the name, so a collection of capabilities prints as a list of rule set
        // names.
        return ruleSet.getName();
    }
}
