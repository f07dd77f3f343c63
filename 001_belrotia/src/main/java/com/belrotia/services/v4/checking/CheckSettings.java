/*
 * Describes how a document is to be checked: the language and rule set to use, optional flag-type
 * and term-set filters, an optional sentence-bank id to reuse, and a cap on rule priority. The
 * language id and rule set name are marked required in the schema. The two list filters sit in
 * nested wrapper classes whose getters create the list on first use, so callers fill them by
 * adding to the returned list. The outer wrapper fields stay null until set, and in that case no
 * wrapper element is written.
 */
package com.belrotia.services.v4.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckSettings", propOrder = {
    "languageId",
    "ruleSetName",
    "requestedFlagTypes",
    "termSetNames",
    "reuseHarvestingSentenceBankId",
    "maxRulePriority"
})
public class CheckSettings {

    @XmlElement(required = true)
    protected String languageId;
    @XmlElement(required = true)
    protected String ruleSetName;
    protected CheckSettings.RequestedFlagTypes requestedFlagTypes;
    protected CheckSettings.TermSetNames termSetNames;
    protected String reuseHarvestingSentenceBankId;
    // The -1 is the schema default for this element. A CheckSettings built in Java starts at the
    // int default 0, so set -1 explicitly if that value is wanted.
    @XmlElement(defaultValue = "-1")
    protected int maxRulePriority;

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String value) {
        this.languageId = value;
    }

    public String getRuleSetName() {
        return ruleSetName;
    }

    public void setRuleSetName(String value) {
        this.ruleSetName = value;
    }

    public CheckSettings.RequestedFlagTypes getRequestedFlagTypes() {
        return requestedFlagTypes;
    }

    public void setRequestedFlagTypes(CheckSettings.RequestedFlagTypes value) {
        this.requestedFlagTypes = value;
    }

    public CheckSettings.TermSetNames getTermSetNames() {
        return termSetNames;
    }

    public void setTermSetNames(CheckSettings.TermSetNames value) {
        this.termSetNames = value;
    }

    public String getReuseHarvestingSentenceBankId() {
        return reuseHarvestingSentenceBankId;
    }

    public void setReuseHarvestingSentenceBankId(String value) {
        this.reuseHarvestingSentenceBankId = value;
    }

    public int getMaxRulePriority() {
        return maxRulePriority;
    }

    public void setMaxRulePriority(int value) {
        this.maxRulePriority = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "requestedFlagType"
    })
    public static class RequestedFlagTypes {

        @XmlElement(required = true)
        protected List<FlagType> requestedFlagType;

        public List<FlagType> getRequestedFlagType() {
            if (requestedFlagType == null) {
                requestedFlagType = new ArrayList<FlagType>();
            }
            return this.requestedFlagType;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "termSetName"
    })
    public static class TermSetNames {

        protected List<String> termSetName;

        // Returns the live list; whatever is added through it is what gets marshalled.
        public List<String> getTermSetName() {
            if (termSetName == null) {
                termSetName = new ArrayList<String>();
            }
            return this.termSetName;
        }

    }

}
