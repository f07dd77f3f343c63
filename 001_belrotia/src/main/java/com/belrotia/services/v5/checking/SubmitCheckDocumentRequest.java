package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for submitCheckDocumentRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitCheckDocumentRequest", propOrder = {
        "sessionId",
        "request"
})
public class SubmitCheckDocumentRequest {

    // Local elements in this package are unqualified by default. This explicit namespace puts
    // sessionId in the service namespace on the wire.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // Qualified for the same reason. A null request is left out of the marshalled XML.
    @XmlElement(namespace = "http://belrotia.com/")
    protected CheckDocumentRequest request;

    /**
     * Gets the value of the sessionId property.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the request property.
     */
    public CheckDocumentRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     */
    public void setRequest(CheckDocumentRequest value) {
        this.request = value;
    }

}
