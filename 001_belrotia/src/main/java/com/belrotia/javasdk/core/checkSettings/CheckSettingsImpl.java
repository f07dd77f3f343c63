/*
 * Mutable value object for the options of one check: the text language, the rule set, the report
 * language, five on/off check flags, the term statuses and term sets, the maximum rule priority
 * and a custom reuse sentence bank id. Package-private setters let the builders in this package
 * fill it. getDeepCopy then produces the object they hand out. equals and hashCode use the same
 * fields, and equals reads the other side only through CheckSettings getters, so a different
 * implementation of that interface can compare equal.
 */
package com.belrotia.javasdk.core.checkSettings;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.report.TermStatus;

import java.util.Collections;
import java.util.Set;

public class CheckSettingsImpl
		implements
		CheckSettings {

	private Language lang;
	private RuleSet ruleSet;
	private Language reportLanguage;
	private boolean grammarChecking;
	private boolean reuseChecking;
	private boolean spellChecking;
	private boolean styleChecking;
	private boolean termHarvesting;
	/**
	 * Starts as an empty set, so an object whose term checking was never set has no term options.
	 */
	private Set<TermStatus> termStatus = Collections.emptySet();
	private Set<TermSet> termSets = Collections.emptySet();
	/**
	 * Defaults to 0 unless set through the advanced builder.
	 */
	private int maxRulePriority;
	/**
	 * Defaults to the empty string, not null, though the setter accepts null and equals and
	 * hashCode handle it.
	 */
	private String customReuseSentenceBank = "";
	private boolean isSEOCheckActive;

	/**
	 * Package-private with no setter. getDeepCopy carries it over, but equals, hashCode and
	 * toString do not read it.
	 */
	boolean isCheckReportJsonActive = false;

	protected CheckSettingsImpl(Language lang, RuleSet ruleSet) {
		this.lang = lang;
		this.ruleSet = ruleSet;
	}

	/**
	 * Copies every field. The language, rule set, report language and bank id are shared by
	 * reference, while the two term sets pass through SetFactory.copy, so changing a set in the
	 * source after copying does not affect the copy.
	 */
	public CheckSettings getDeepCopy() {
		final CheckSettingsImpl checkSettings = new CheckSettingsImpl(lang,
				ruleSet);
		checkSettings.grammarChecking = grammarChecking;
		checkSettings.reuseChecking = reuseChecking;
		checkSettings.spellChecking = spellChecking;
		checkSettings.styleChecking = styleChecking;
		checkSettings.termHarvesting = termHarvesting;
		checkSettings.termStatus = SetFactory.copy(termStatus);
		checkSettings.termSets = SetFactory.copy(termSets);
		checkSettings.reportLanguage = reportLanguage;
		checkSettings.maxRulePriority = maxRulePriority;
		checkSettings.customReuseSentenceBank = customReuseSentenceBank;
		checkSettings.isSEOCheckActive = isSEOCheckActive;
		checkSettings.isCheckReportJsonActive = isCheckReportJsonActive;
		return checkSettings;
	}

	@Override
	public Language getLanguage() {
		return lang;
	}

	@Override
	public RuleSet getRuleSet() {
		return ruleSet;
	}

	void setLang(Language lang) {
		this.lang = lang;
	}

	void setRuleSet(RuleSet ruleSet) {
		this.ruleSet = ruleSet;
	}

	void setGrammarChecking(boolean grammarChecking) {
		this.grammarChecking = grammarChecking;
	}

	void setReuseChecking(boolean reuseChecking) {
		this.reuseChecking = reuseChecking;
	}

	void setSpellChecking(boolean spellChecking) {
		this.spellChecking = spellChecking;
	}

	void setStyleChecking(boolean styleChecking) {
		this.styleChecking = styleChecking;
	}

	void setTermHarvesting(boolean termHarvesting) {
		this.termHarvesting = termHarvesting;
	}

	void setMaxRulePriority(int maxRulePriority) {
		this.maxRulePriority = maxRulePriority;
	}

	void setCustomReuseSentenceBank(String sentenceBankId) {
		this.customReuseSentenceBank = sentenceBankId;
	}

	@Override
	public Language getReportLanguage() {
		return this.reportLanguage;
	}

	public void setReportLanguage(Language reportLanguage) {
		this.reportLanguage = reportLanguage;
	}

	public void setTermChecking(Set<TermStatus> termStatus,
			Set<TermSet> termSets) {
		// Stores the given references as they are, nulls included. Callers that keep changing
		// those sets change this object too.
		this.termStatus = termStatus;
		this.termSets = termSets;
	}

	@Override
	public boolean isGrammarCheckActive() {
		return grammarChecking;
	}

	@Override
	public boolean isSpellingCheckActive() {
		return spellChecking;
	}

	@Override
	public boolean isStyleCheckActive() {
		return styleChecking;
	}

	@Override
	public Set<TermSet> getTermSets() {
		return termSets;
	}

	@Override
	public Set<TermStatus> getTermStatus() {
		return termStatus;
	}

	@Override
	public boolean isReuseCheckActive() {
		return reuseChecking;
	}

	@Override
	public boolean isTermHarvestActive() {
		return termHarvesting;
	}

	@Override
	public int getMaxRulePriority() {
		return maxRulePriority;
	}

	@Override
	public String getCustomReuseSentenceBank() {
		return this.customReuseSentenceBank;
	}

	@Override
	public boolean isSEOCheckActive() {
		return isSEOCheckActive;
	}

	public void setSEOCheckActive(boolean isSEOCheckActive) {
		this.isSEOCheckActive = isSEOCheckActive;
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier scheme, with 1231 and 1237 for true and false. For example,
		// the default empty bank id gives 31 * 1 + 0 = 31, and grammarChecking false then gives 31
		// * 31 + 1237 = 2198.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ (customReuseSentenceBank == null
						? 0
						: customReuseSentenceBank.hashCode());
		result = prime * result + (grammarChecking ? 1231 : 1237);
		result = prime * result + (isSEOCheckActive ? 1231 : 1237);
		result = prime * result + (lang == null
				? 0
				: lang.hashCode());
		result = prime * result + maxRulePriority;
		result = prime
				* result
				+ (reportLanguage == null
						? 0
						: reportLanguage.hashCode());
		result = prime * result + (reuseChecking ? 1231 : 1237);
		result = prime * result + (ruleSet == null
				? 0
				: ruleSet.hashCode());
		result = prime * result + (spellChecking ? 1231 : 1237);
		result = prime * result + (styleChecking ? 1231 : 1237);
		result = prime * result + (termHarvesting ? 1231 : 1237);
		result = prime * result + (termSets == null
				? 0
				: termSets.hashCode());
		result = prime * result + (termStatus == null
				? 0
				: termStatus.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares the same fields that hashCode uses, one by one, and returns false at the first
		// mismatch. A null field matches only a null value from the other getter.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Accepts any CheckSettings implementation, not only CheckSettingsImpl, and reads the
		// other side through its interface getters.
		if (!CheckSettings.class.isInstance(obj)) {
			return false;
		}
		final CheckSettings other = (CheckSettings) obj;
		if (customReuseSentenceBank == null) {
			if (other.getCustomReuseSentenceBank() != null) {
				return false;
			}
		} else if (!customReuseSentenceBank
				.equals(other.getCustomReuseSentenceBank())) {
			return false;
		}
		if (grammarChecking != other.isGrammarCheckActive()) {
			return false;
		}
		if (isSEOCheckActive != other
				.isSEOCheckActive()) {
			return false;
		}
		if (lang == null) {
			if (other.getLanguage() != null) {
				return false;
			}
		} else if (!lang.equals(other.getLanguage())) {
			return false;
		}
		if (maxRulePriority != other.getMaxRulePriority()) {
			return false;
		}
		if (reportLanguage == null) {
			if (other.getReportLanguage() != null) {
				return false;
			}
		} else if (!reportLanguage.equals(other.getReportLanguage())) {
			return false;
		}
		if (reuseChecking != other.isReuseCheckActive()) {
			return false;
		}
		if (ruleSet == null) {
			if (other.getRuleSet() != null) {
				return false;
			}
		} else if (!ruleSet.equals(other.getRuleSet())) {
			return false;
		}
		if (spellChecking != other.isSpellingCheckActive()) {
			return false;
		}
		if (styleChecking != other.isStyleCheckActive()) {
			return false;
		}
		if (termHarvesting != other.isTermHarvestActive()) {
			return false;
		}
		if (termSets == null) {
			if (other.getTermSets() != null) {
				return false;
			}
		} else if (!termSets.equals(other.getTermSets())) {
			return false;
		}
		if (termStatus == null) {
			if (other.getTermStatus() != null) {
				return false;
			}
		} else if (!termStatus.equals(other.getTermStatus())) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Lists every field except isCheckReportJsonActive.
		return "CheckSettingsImpl [lang=" + lang + ", ruleSet=" + ruleSet
				+ ", reportLanguage=" + reportLanguage
				+ ", grammarChecking=" + grammarChecking + ", reuseChecking="
				+ reuseChecking + ", spellChecking=" + spellChecking
				+ ", styleChecking=" + styleChecking + ", termHarvesting="
				+ termHarvesting + ", termStatus=" + termStatus + ", termSets="
				+ termSets + ", maxRulePriority=" + maxRulePriority
				+ ", customReuseSentenceBank=" + customReuseSentenceBank
				+ ", isSEOCheckActive=" + isSEOCheckActive + "]";
	}

}
