package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for requestSession complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestSession">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}authToken"/>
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
@XmlType(name = "requestSession", propOrder = { "authToken", "request" })
public class RequestSession {

    // The namespace is set explicitly because package-info leaves elementFormDefault unset. Under
    // that setting a local element that names no namespace is written unqualified. propOrder
    // writes authToken before request, which follows the schema sequence.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String authToken;
    // A null request is left out of the XML when marshalled. It is not sent as an empty element.
    @XmlElement(namespace = "http://belrotia.com/")
    protected RequestSessionRequest request;

    /**
     * Gets the value of the authToken property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Sets the value of the authToken property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAuthToken(final String value) {
        authToken = value;
    }

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link RequestSessionRequest }
     * 
     */
    public RequestSessionRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link RequestSessionRequest }
     * 
     */
    public void setRequest(final RequestSessionRequest value) {
        request = value;
    }

}
