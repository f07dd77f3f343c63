package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createDump complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDump", propOrder = {
        "sessionId",
        "dumpCreationRequest"
})
public class CreateDump {

    // Local elements are unqualified by default in this package. The explicit namespace qualifies
    // sessionId on the wire.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // Qualified in the same way. A null request is left out of the marshalled XML.
    @XmlElement(namespace = "http://belrotia.com/")
    protected DumpCreationRequest dumpCreationRequest;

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
     * Gets the value of the dumpCreationRequest property.
     */
    public DumpCreationRequest getDumpCreationRequest() {
        return dumpCreationRequest;
    }

    /**
     * Sets the value of the dumpCreationRequest property.
     */
    public void setDumpCreationRequest(DumpCreationRequest value) {
        this.dumpCreationRequest = value;
    }

}
