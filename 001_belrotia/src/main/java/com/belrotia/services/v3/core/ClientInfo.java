package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClientInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientInfo", propOrder = {
    "name",
    "version",
    "buildNumber",
    "clientLoginName",
    "clientHostname",
    "clientHostApplication"
})
public class ClientInfo {

    // Elements are written in propOrder order. required=true marks them mandatory in the schema,
    // but JAXB still omits a null field when marshalling, so set all six before sending.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String buildNumber;
    @XmlElement(required = true)
    protected String clientLoginName;
    @XmlElement(required = true)
    protected String clientHostname;
    // With FIELD access every field must be listed in propOrder. A new field without a matching
    // name there makes JAXB reject the class.
    @XmlElement(required = true)
    protected String clientHostApplication;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the buildNumber property.
     */
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Sets the value of the buildNumber property.
     */
    public void setBuildNumber(String value) {
        this.buildNumber = value;
    }

    /**
     * Sets the value of the clientLoginName property.
     */
    public void setClientLoginName(String value) {
        this.clientLoginName = value;
    }

    /**
     * Gets the value of the clientHostname property.
     */
    public String getClientHostname() {
        return clientHostname;
    }

    /**
     * Sets the value of the clientHostname property.
     */
    public void setClientHostname(String value) {
        this.clientHostname = value;
    }

    /**
     * Sets the value of the clientHostApplication property.
     */
    public void setClientHostApplication(String value) {
        this.clientHostApplication = value;
    }

}
