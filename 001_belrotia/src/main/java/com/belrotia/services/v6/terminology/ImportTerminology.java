package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Import the given terminology.
 * 
 * <p>Java class for importTerminology complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="importTerminology">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}sessionId"/>
 *         &lt;element ref="{http://belrotia.com/}importTerminologyRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importTerminology", propOrder = {
    "sessionId",
    "importTerminologyRequest"
})
public class ImportTerminology {

    // sessionId is bound in the service namespace to match the schema's element ref. A different
    // namespace would leave the field null after unmarshalling.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // importTerminologyRequest is in the same namespace as sessionId. propOrder keeps it second,
    // as the schema sequence requires.
    @XmlElement(namespace = "http://belrotia.com/")
    protected ImportTerminologyRequest importTerminologyRequest;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the importTerminologyRequest property.
     * 
     * @return
     *     possible object is
     *     {@link ImportTerminologyRequest }
     *     
     */
    public ImportTerminologyRequest getImportTerminologyRequest() {
        return importTerminologyRequest;
    }

    /**
     * Sets the value of the importTerminologyRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportTerminologyRequest }
     *     
     */
    public void setImportTerminologyRequest(ImportTerminologyRequest value) {
        this.importTerminologyRequest = value;
    }

}
