package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deployTerminology complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deployTerminology", propOrder = {
        "sessionId"
})
public class DeployTerminology {

    // Qualified explicitly because local elements default to unqualified here. The session id is
    // this request's only content.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;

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

}
