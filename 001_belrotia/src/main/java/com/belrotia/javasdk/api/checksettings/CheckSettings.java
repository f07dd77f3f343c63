/*
 * Read-only view of a check configuration: the checked and report languages, the rule set, and the
 * term sets and term statuses for term checking. It also holds a reuse sentence bank id, a maximum
 * rule priority, and one on/off flag per kind of check.
 */
package com.belrotia.javasdk.api.checksettings;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.report.TermStatus;

import java.util.Set;

/**
 * What the server checks: language, rule set and the kinds of checks.
 */
public interface CheckSettings {

    Language getLanguage();

    Language getReportLanguage();

    RuleSet getRuleSet();

    Set<TermSet> getTermSets();

    Set<TermStatus> getTermStatus();

    String getCustomReuseSentenceBank();

    int getMaxRulePriority();

    boolean isGrammarCheckActive();

    boolean isReuseCheckActive();

    boolean isSEOCheckActive();

    boolean isSpellingCheckActive();

    boolean isStyleCheckActive();

    boolean isTermHarvestActive();
}
