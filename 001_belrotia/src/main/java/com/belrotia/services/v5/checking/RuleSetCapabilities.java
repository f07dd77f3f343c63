package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RuleSetCapabilities complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleSetCapabilities", propOrder = {
        "name",
        "contextInfoNames",
        "useHardExclusion",
        "flagTypes",
        "maxRulePriority",
        "termSetNames"
})
public class RuleSetCapabilities {

    // Field names must match the propOrder entries, and that list fixes the element order in the
    // XML.
    protected String name;
    // The wrapper fields are null when their element is absent. Their inner list getters never
    // return null.
    protected ContextInfoNames contextInfoNames;
    // When the element is missing this reads false, with no way to tell that apart from an
    // explicit false.
    protected boolean useHardExclusion;
    protected FlagTypes flagTypes;
    // Reads 0 when the element is missing.
    protected int maxRulePriority;
    protected TermSetNames termSetNames;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the contextInfoNames property.
     */
    public ContextInfoNames getContextInfoNames() {
        return contextInfoNames;
    }

    /**
     * Sets the value of the contextInfoNames property.
     */
    public void setContextInfoNames(ContextInfoNames value) {
        this.contextInfoNames = value;
    }

    /**
     * Gets the value of the useHardExclusion property.
     */
    public boolean isUseHardExclusion() {
        return useHardExclusion;
    }

    /**
     * Sets the value of the useHardExclusion property.
     */
    public void setUseHardExclusion(boolean value) {
        this.useHardExclusion = value;
    }

    /**
     * Gets the value of the flagTypes property.
     */
    public FlagTypes getFlagTypes() {
        return flagTypes;
    }

    /**
     * Sets the value of the flagTypes property.
     */
    public void setFlagTypes(FlagTypes value) {
        this.flagTypes = value;
    }

    /**
     * Gets the value of the maxRulePriority property.
     */
    public int getMaxRulePriority() {
        return maxRulePriority;
    }

    /**
     * Sets the value of the maxRulePriority property.
     */
    public void setMaxRulePriority(int value) {
        this.maxRulePriority = value;
    }

    /**
     * Gets the value of the termSetNames property.
     */
    public TermSetNames getTermSetNames() {
        return termSetNames;
    }

    /**
     * Sets the value of the termSetNames property.
     */
    public void setTermSetNames(TermSetNames value) {
        this.termSetNames = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "contextInfoName"
    })
    public static class ContextInfoNames {

        protected List<String> contextInfoName;

        /**
         * Gets the value of the contextInfoName property.
         */
        public List<String> getContextInfoName() {
            // Created on first access and returned live. Callers change contents through this list
            // because there is no setter.
            if (contextInfoName == null) {
                contextInfoName = new ArrayList<String>();
            }
            return this.contextInfoName;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "flagType"
    })
    public static class FlagTypes {

        protected List<FlagType> flagType;

        /**
         * Gets the value of the flagType property.
         */
        public List<FlagType> getFlagType() {
            // Same lazy, live-list rule as the other wrapper getters.
            if (flagType == null) {
                flagType = new ArrayList<FlagType>();
            }
            return this.flagType;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "termSetName"
    })
    public static class TermSetNames {

        protected List<String> termSetName;

        /**
         * Gets the value of the termSetName property.
         */
        public List<String> getTermSetName() {
            // Same lazy, live-list rule; an absent element gives an empty list.
            if (termSetName == null) {
                termSetName = new ArrayList<String>();
            }
            return this.termSetName;
        }

    }

}
