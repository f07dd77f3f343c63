package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBroadcastMessages complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBroadcastMessages", propOrder = {
    "sessionId",
    "lastRequestTimeInMilliseconds"
})
public class GetBroadcastMessages {

    // This is qualified with the service namespace, and a null session id leaves the element out
    // of the request.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // This is a primitive long, so the element is always sent, as 0 when it was never set.
    @XmlElement(namespace = "http://belrotia.com/")
    protected long lastRequestTimeInMilliseconds;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the lastRequestTimeInMilliseconds property.
     * 
     */
    public long getLastRequestTimeInMilliseconds() {
        return lastRequestTimeInMilliseconds;
    }

    /**
     * Sets the value of the lastRequestTimeInMilliseconds property.
     * 
     */
    public void setLastRequestTimeInMilliseconds(long value) {
        this.lastRequestTimeInMilliseconds = value;
    }

}
