package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for SubmitDictionaryEntryRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitDictionaryEntryRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="surface" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://belrotia.com/}scope"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ruleSetName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="inputDescriptionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://belrotia.com/}metaInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitDictionaryEntryRequest", propOrder = { "surface", "scope", "languageId", "ruleSetName", "inputDescriptionId", "metaInfo" })
public class SubmitDictionaryEntryRequest {

    // surface, languageId and ruleSetName are mandatory in the schema, but nothing here enforces
    // that. A null field is simply omitted when marshalled.
    protected String surface;
    // Limited to the Scope constants and written as document, user or ruleSet.
    protected Scope scope;
    protected String languageId;
    protected String ruleSetName;
    // inputDescriptionId and metaInfo are optional in the schema. Leaving them null omits their
    // elements.
    protected String inputDescriptionId;
    // A null metaInfo omits the element entirely. An empty MetaInfo is still written as a metaInfo
    // element with no keys or values.
    protected MetaInfo metaInfo;

    /**
     * Gets the value of the surface property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSurface() {
        return surface;
    }

    /**
     * Sets the value of the surface property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSurface(final String value) {
        surface = value;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return possible object is {@link Scope }
     * 
     */
    public Scope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *            allowed object is {@link Scope }
     * 
     */
    public void setScope(final Scope value) {
        scope = value;
    }

    /**
     * Gets the value of the languageId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLanguageId() {
        return languageId;
    }

    /**
     * Sets the value of the languageId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLanguageId(final String value) {
        languageId = value;
    }

    /**
     * Gets the value of the ruleSetName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRuleSetName() {
        return ruleSetName;
    }

    /**
     * Sets the value of the ruleSetName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRuleSetName(final String value) {
        ruleSetName = value;
    }

    /**
     * Gets the value of the inputDescriptionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputDescriptionId() {
        return inputDescriptionId;
    }

    /**
     * Sets the value of the inputDescriptionId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInputDescriptionId(final String value) {
        inputDescriptionId = value;
    }

    /**
     * Gets the value of the metaInfo property.
     * 
     * @return possible object is {@link MetaInfo }
     * 
     */
    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * Sets the value of the metaInfo property.
     * 
     * @param value
     *            allowed object is {@link MetaInfo }
     * 
     */
    public void setMetaInfo(final MetaInfo value) {
        metaInfo = value;
    }

}
