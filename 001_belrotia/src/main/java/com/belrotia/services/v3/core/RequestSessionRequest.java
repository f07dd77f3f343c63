package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for RequestSessionRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RequestSessionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}sessionType"/>
 *         &lt;element ref="{http://belrotia.com/}clientSignature"/>
 *         &lt;element ref="{http://belrotia.com/}clientInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestSessionRequest", propOrder = { "sessionType", "clientSignature", "clientInfo" })
public class RequestSessionRequest {

    // All three fields are marked required, but the marshaller checks nothing unless a schema is
    // set on it. A caller must set sessionType, clientSignature and clientInfo before sending.
    @XmlElement(required = true)
    protected SessionType sessionType;
    // propOrder keeps the sequence sessionType, clientSignature, clientInfo. Reordering the fields
    // does not change the XML, but editing propOrder does.
    @XmlElement(required = true)
    protected String clientSignature;
    @XmlElement(required = true)
    protected ClientInfo clientInfo;

    /**
     * Gets the value of the sessionType property.
     * 
     * @return possible object is {@link SessionType }
     * 
     */
    public SessionType getSessionType() {
        return sessionType;
    }

    /**
     * Sets the value of the sessionType property.
     * 
     * @param value
     *            allowed object is {@link SessionType }
     * 
     */
    public void setSessionType(final SessionType value) {
        sessionType = value;
    }

    /**
     * Gets the value of the clientSignature property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClientSignature() {
        return clientSignature;
    }

    /**
     * Sets the value of the clientSignature property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClientSignature(final String value) {
        clientSignature = value;
    }

    /**
     * Gets the value of the clientInfo property.
     * 
     * @return possible object is {@link ClientInfo }
     * 
     */
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /**
     * Sets the value of the clientInfo property.
     * 
     * @param value
     *            allowed object is {@link ClientInfo }
     * 
     */
    public void setClientInfo(final ClientInfo value) {
        clientInfo = value;
    }

}
