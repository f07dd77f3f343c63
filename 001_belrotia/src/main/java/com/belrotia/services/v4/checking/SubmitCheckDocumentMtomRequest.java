package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for submitCheckDocumentMtomRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="submitCheckDocumentMtomRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="request" type="{http://belrotia.com/}checkDocumentMtomRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitCheckDocumentMtomRequest", propOrder = {
    "sessionId",
    "request"
})
public class SubmitCheckDocumentMtomRequest {

    // The package schema sets no elementFormDefault, so local elements would be unqualified. This
    // explicit namespace puts sessionId in the service namespace instead.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // The same namespace rule applies to request. A null field here is left out when marshalling
    // rather than written as an empty element.
    @XmlElement(namespace = "http://belrotia.com/")
    protected CheckDocumentMtomRequest request;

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
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link CheckDocumentMtomRequest }
     *     
     */
    public CheckDocumentMtomRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link CheckDocumentMtomRequest }
     *     
     */
    public void setRequest(CheckDocumentMtomRequest value) {
        this.request = value;
    }

}
