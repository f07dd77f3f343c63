package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for exportTerminology complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exportTerminology", propOrder = {
        "sessionId",
        "exportTerminologyRequest"
})
public class ExportTerminology {

    // Qualified explicitly because local elements are unqualified by default. Without this,
    // sessionId would go out without the service namespace.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // Qualified the same way. A null request is left out of the XML.
    @XmlElement(namespace = "http://belrotia.com/")
    protected ExportTerminologyRequest exportTerminologyRequest;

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
     * Gets the value of the exportTerminologyRequest property.
     */
    public ExportTerminologyRequest getExportTerminologyRequest() {
        return exportTerminologyRequest;
    }

    /**
     * Sets the value of the exportTerminologyRequest property.
     */
    public void setExportTerminologyRequest(ExportTerminologyRequest value) {
        this.exportTerminologyRequest = value;
    }

}
