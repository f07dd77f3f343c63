/*
 * A do-nothing CheckSettings shared as one INSTANCE. Every check reports inactive, term statuses
 * and term sets are empty, the rule set is RuleSet.NULL, both languages are English, the maximum
 * rule priority is 0 and the custom reuse sentence bank is empty. Its equals accepts any
 * CheckSettings that matches these values on the fields it compares.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.report.TermStatus;

import java.util.Collections;
import java.util.Set;

public final class NullCheckSettings implements CheckSettings {
    private NullCheckSettings() {
    }

    public final static CheckSettings INSTANCE = new NullCheckSettings();

    @Override
    public boolean isTermHarvestActive() {
        return false;
    }

    @Override
    public boolean isStyleCheckActive() {
        return false;
    }

    @Override
    public boolean isSpellingCheckActive() {
        return false;
    }

    @Override
    public boolean isReuseCheckActive() {
        return false;
    }

    @Override
    public boolean isGrammarCheckActive() {
        return false;
    }

    @Override
    public Set<TermStatus> getTermStatus() {
        return Collections.emptySet();
    }

    @Override
    public Set<TermSet> getTermSets() {
        return Collections.emptySet();
    }

    @Override
    public RuleSet getRuleSet() {
        return RuleSet.NULL;
    }

    @Override
    public Language getLanguage() {
        // English is returned for both language getters instead of null, so callers can use the
        // result directly.
        return Languages.english();
    }

    @Override
    public Language getReportLanguage() {
        return Languages.english();
    }

    @Override
    public int getMaxRulePriority() {
        return 0;
    }

    @Override
    public String getCustomReuseSentenceBank() {
        return "";
    }

    /**
     * Returns 0 on every call, independent of any setting.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Another CheckSettings counts as equal when it has the same rule set, language, report
     * language and term sets, and all six checks are inactive. Term statuses, maximum rule
     * priority and the reuse sentence bank are not compared, so an object that differs only there
     * is still equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return true;
        }
        if (!CheckSettings.class.isInstance(obj)) {
            return false;
        }
        final CheckSettings other = (CheckSettings) obj;

        if (!getRuleSet().equals(other.getRuleSet())) {
            return false;
        }

        if (!getLanguage().equals(other.getLanguage())) {
            return false;
        }
        if (!getReportLanguage().equals(other.getReportLanguage())) {
            return false;
        }
        if (!getTermSets().equals(other.getTermSets())) {
            return false;
        }

        if (other.isGrammarCheckActive() || other.isReuseCheckActive()
                || other.isSpellingCheckActive() || other.isStyleCheckActive()
                || other.isTermHarvestActive() || other.isSEOCheckActive()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "NullCheckSettings";
    }

    @Override
    public boolean isSEOCheckActive() {
        return false;
    }
}
