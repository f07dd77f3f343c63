package com.belrotia.services.v4.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB reads and writes the fields directly, so the getters and setters play no part
 * in marshalling. propOrder fixes the element order in the XML; it must name every bound field
 * exactly, and renaming a field without updating it makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageOptionsResult", propOrder = {
    "languageId",
    "customAdmittedTermFlagName",
    "reuseHarvestingSentenceBankIds",
    "ruleSetCapabilities"
})
public class LanguageOptionsResult {

    protected String languageId;
    // Wrapped in JAXBElement so an absent element (field null) can be told apart from an element
    // sent as xsi:nil (a JAXBElement with nil set). The name must match a registered element
    // declaration for JAXB to resolve the reference.
    @XmlElementRef(name = "customAdmittedTermFlagName", type = JAXBElement.class)
    protected JAXBElement<String> customAdmittedTermFlagName;
    // Same absent-versus-nil distinction for the whole wrapper: null here omits it, while an empty
    // wrapper is sent with no ids inside.
    @XmlElementRef(name = "reuseHarvestingSentenceBankIds", type = JAXBElement.class)
    protected JAXBElement<LanguageOptionsResult.ReuseHarvestingSentenceBankIds> reuseHarvestingSentenceBankIds;
    // Plain field: null omits the element, and there is no way to send it as nil.
    protected LanguageOptionsResult.RuleSetCapabilities ruleSetCapabilities;

    /**
     * Gets the value of the languageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageId() {
        return languageId;
    }

    /**
     * Sets the value of the languageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageId(String value) {
        this.languageId = value;
    }

    /**
     * Gets the value of the customAdmittedTermFlagName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCustomAdmittedTermFlagName() {
        return customAdmittedTermFlagName;
    }

    /**
     * Sets the value of the customAdmittedTermFlagName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCustomAdmittedTermFlagName(JAXBElement<String> value) {
        this.customAdmittedTermFlagName = value;
    }

    /**
     * Gets the value of the reuseHarvestingSentenceBankIds property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LanguageOptionsResult.ReuseHarvestingSentenceBankIds }{@code >}
     *     
     */
    public JAXBElement<LanguageOptionsResult.ReuseHarvestingSentenceBankIds> getReuseHarvestingSentenceBankIds() {
        return reuseHarvestingSentenceBankIds;
    }

    /**
     * Sets the value of the reuseHarvestingSentenceBankIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LanguageOptionsResult.ReuseHarvestingSentenceBankIds }{@code >}
     *     
     */
    public void setReuseHarvestingSentenceBankIds(JAXBElement<LanguageOptionsResult.ReuseHarvestingSentenceBankIds> value) {
        this.reuseHarvestingSentenceBankIds = value;
    }

    /**
     * Gets the value of the ruleSetCapabilities property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageOptionsResult.RuleSetCapabilities }
     *     
     */
    public LanguageOptionsResult.RuleSetCapabilities getRuleSetCapabilities() {
        return ruleSetCapabilities;
    }

    /**
     * Sets the value of the ruleSetCapabilities property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageOptionsResult.RuleSetCapabilities }
     *     
     */
    public void setRuleSetCapabilities(LanguageOptionsResult.RuleSetCapabilities value) {
        this.ruleSetCapabilities = value;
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
     *         &lt;element ref="{http://belrotia.com/}reuseHarvestingSentenceBankId" maxOccurs="unbounded" minOccurs="0"/>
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
        "reuseHarvestingSentenceBankId"
    })
    public static class ReuseHarvestingSentenceBankIds {

        // nillable: a null entry is sent as an element with xsi:nil rather than dropped, so list
        // positions survive a round trip.
        @XmlElement(nillable = true)
        protected List<String> reuseHarvestingSentenceBankId;

        /**
         * Gets the value of the reuseHarvestingSentenceBankId property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the reuseHarvestingSentenceBankId property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getReuseHarvestingSentenceBankId().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getReuseHarvestingSentenceBankId() {
            // Created on first access, so callers always get a list to add to; an empty list and
            // one never touched both marshal to no elements.
            if (reuseHarvestingSentenceBankId == null) {
                reuseHarvestingSentenceBankId = new ArrayList<String>();
            }
            return this.reuseHarvestingSentenceBankId;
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
     *         &lt;element name="ruleSetCapability" type="{http://belrotia.com/}RuleSetCapabilities" maxOccurs="unbounded" minOccurs="0"/>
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
        "ruleSetCapability"
    })
    public static class RuleSetCapabilities {

        // Fully qualified because this nested class has the same name as the top-level
        // RuleSetCapabilities type in this package; the short name here would mean the nested
        // class itself.
        protected List<com.belrotia.services.v4.checking.RuleSetCapabilities> ruleSetCapability;

        /**
         * Gets the value of the ruleSetCapability property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the ruleSetCapability property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRuleSetCapability().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link com.belrotia.services.v4.checking.RuleSetCapabilities }
         * 
         * 
         */
        public List<com.belrotia.services.v4.checking.RuleSetCapabilities> getRuleSetCapability() {
            // Same lazy creation; the getter never returns null.
            if (ruleSetCapability == null) {
                ruleSetCapability = new ArrayList<com.belrotia.services.v4.checking.RuleSetCapabilities>();
            }
            return this.ruleSetCapability;
        }

    }

}
