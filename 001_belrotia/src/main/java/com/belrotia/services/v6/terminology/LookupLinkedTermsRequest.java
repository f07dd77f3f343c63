package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LookupLinkedTermsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LookupLinkedTermsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="surface" type="{http://www.w3.org/2001/XMLSchema}string" nillable="false"/>
 *         &lt;element name="sourceLanguageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *         &lt;element name="targetLanguageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupLinkedTermsRequest", propOrder = {
    "surface",
    "sourceLanguageId",
    "targetLanguageId"
})
public class LookupLinkedTermsRequest {

    // required = true marks the element as mandatory in the schema. A null surface is still
    // marshalled without complaint, simply with the element left out. These elements name no
    // namespace, so unlike the wrapper's fields they go out unqualified.
    @XmlElement(required = true)
    protected String surface;
    // nillable = true means a null language id is written as an empty element with xsi:nil="true"
    // rather than being omitted.
    @XmlElement(nillable = true)
    protected String sourceLanguageId;
    // Same rule as the source id: null is sent as an explicit nil element.
    @XmlElement(nillable = true)
    protected String targetLanguageId;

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
    public void setSurface(String value) {
        this.surface = value;
    }

    /**
     * Gets the value of the sourceLanguageId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceLanguageId() {
        return sourceLanguageId;
    }

    /**
     * Sets the value of the sourceLanguageId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSourceLanguageId(String value) {
        this.sourceLanguageId = value;
    }

    /**
     * Gets the value of the targetLanguageId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetLanguageId() {
        return targetLanguageId;
    }

    /**
     * Sets the value of the targetLanguageId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetLanguageId(String value) {
        this.targetLanguageId = value;
    }

}
