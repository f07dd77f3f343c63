package com.belrotia.services.v4.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Capabilities of a ruleset
 * 
 *          
 *       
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

    // Fields are bound directly because of FIELD access, so a field's name is its XML element name
    // and renaming one changes the wire format. Elements are written in the propOrder sequence
    // above, which must list every bound field.
    protected String name;
    // The three wrapper fields stay null when their element is absent. That is not the same as a
    // present wrapper holding an empty list.
    protected ContextInfoNames contextInfoNames;
    // Primitive, so an absent element leaves false and cannot be told apart from an explicit
    // false. It is always written when marshalling.
    protected boolean useHardExclusion;
    protected FlagTypes flagTypes;
    // Same rule for this int: a missing element reads as 0, and 0 is always written.
    protected int maxRulePriority;
    protected TermSetNames termSetNames;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the contextInfoNames property.
     * 
     * @return
     *     possible object is
     *     {@link ContextInfoNames }
     *     
     */
    public ContextInfoNames getContextInfoNames() {
        return contextInfoNames;
    }

    /**
     * Sets the value of the contextInfoNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextInfoNames }
     *     
     */
    public void setContextInfoNames(ContextInfoNames value) {
        this.contextInfoNames = value;
    }

    /**
     * Gets the value of the useHardExclusion property.
     * 
     */
    public boolean isUseHardExclusion() {
        return useHardExclusion;
    }

    /**
     * Sets the value of the useHardExclusion property.
     * 
     */
    public void setUseHardExclusion(boolean value) {
        this.useHardExclusion = value;
    }

    /**
     * Gets the value of the flagTypes property.
     * 
     * @return
     *     possible object is
     *     {@link FlagTypes }
     *     
     */
    public FlagTypes getFlagTypes() {
        return flagTypes;
    }

    /**
     * Sets the value of the flagTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlagTypes }
     *     
     */
    public void setFlagTypes(FlagTypes value) {
        this.flagTypes = value;
    }

    /**
     * Gets the value of the maxRulePriority property.
     * 
     */
    public int getMaxRulePriority() {
        return maxRulePriority;
    }

    /**
     * Sets the value of the maxRulePriority property.
     * 
     */
    public void setMaxRulePriority(int value) {
        this.maxRulePriority = value;
    }

    /**
     * Gets the value of the termSetNames property.
     * 
     * @return
     *     possible object is
     *     {@link TermSetNames }
     *     
     */
    public TermSetNames getTermSetNames() {
        return termSetNames;
    }

    /**
     * Sets the value of the termSetNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link TermSetNames }
     *     
     */
    public void setTermSetNames(TermSetNames value) {
        this.termSetNames = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="contextInfoName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "contextInfoName"
    })
    public static class ContextInfoNames {

        // Holds the repeated contextInfoName elements of the wrapper; zero or more are allowed.
        protected List<String> contextInfoName;

        /**
         * Gets the value of the contextInfoName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the contextInfoName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getContextInfoName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getContextInfoName() {
            // Created on first access, so this getter never returns null. An absent wrapper and an
            // empty wrapper both yield an empty list.
            if (contextInfoName == null) {
                contextInfoName = new ArrayList<String>();
            }
            // The live list is returned, so adding to it is the only way to fill it. Duplicates
            // are kept, in document order.
            return this.contextInfoName;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="flagType" type="{http://belrotia.com/}FlagType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "flagType"
    })
    public static class FlagTypes {

        // Holds the repeated flagType elements; zero or more are allowed.
        protected List<FlagType> flagType;

        /**
         * Gets the value of the flagType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the flagType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getFlagType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link FlagType }
         * 
         * 
         */
        public List<FlagType> getFlagType() {
            // Lazily created, so callers never see null. The returned list is live, and changes to
            // it are marshalled.
            if (flagType == null) {
                flagType = new ArrayList<FlagType>();
            }
            return this.flagType;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="termSetName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "termSetName"
    })
    public static class TermSetNames {

        // Holds the repeated termSetName elements; zero or more are allowed.
        protected List<String> termSetName;

        /**
         * Gets the value of the termSetName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the termSetName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTermSetName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getTermSetName() {
            // Lazily created, so this getter never returns null. Adding to the returned list is
            // the only way to set entries.
            if (termSetName == null) {
                termSetName = new ArrayList<String>();
            }
            return this.termSetName;
        }

    }

}
