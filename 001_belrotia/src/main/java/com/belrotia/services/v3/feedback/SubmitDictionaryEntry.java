package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for submitDictionaryEntry complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="submitDictionaryEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}sessionId"/>
 *         &lt;element ref="{http://belrotia.com/}request"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitDictionaryEntry", propOrder = { "sessionId", "request" })
public class SubmitDictionaryEntry {

    // Request wrapper for IFeedbackService.submitDictionaryEntry. The explicit namespace qualifies
    // sessionId with the service namespace.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // Carries the object passed as the request parameter. propOrder writes it after sessionId.
    @XmlElement(namespace = "http://belrotia.com/")
    protected SubmitDictionaryEntryRequest request;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSessionId(final String value) {
        sessionId = value;
    }

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link SubmitDictionaryEntryRequest }
     * 
     */
    public SubmitDictionaryEntryRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link SubmitDictionaryEntryRequest }
     * 
     */
    public void setRequest(final SubmitDictionaryEntryRequest value) {
        request = value;
    }

}
