package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get the result of an earlier created request.
 * 
 * <p>Java class for getCreateDumpResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCreateDumpResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}sessionId"/>
 *         &lt;element ref="{http://belrotia.com/}requestId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCreateDumpResult", propOrder = {
    "sessionId",
    "requestId"
})
public class GetCreateDumpResult {

    // sessionId is bound in the service namespace to match the schema's element ref. A different
    // namespace would leave the field null after unmarshalling.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // The requestId type is CreateDumpRequestId, the value submitCreateDumpRequest returns.
    // propOrder keeps it after sessionId.
    @XmlElement(namespace = "http://belrotia.com/")
    protected CreateDumpRequestId requestId;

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
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link CreateDumpRequestId }
     *     
     */
    public CreateDumpRequestId getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreateDumpRequestId }
     *     
     */
    public void setRequestId(CreateDumpRequestId value) {
        this.requestId = value;
    }

}
