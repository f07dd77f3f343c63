package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportTerminologyRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTerminologyRequest", propOrder = {
        "configurationName",
        "targetReferenceName"
})
public class ExportTerminologyRequest {

    // required only shapes the schema. Both setters accept null, and this class enforces neither
    // field.
    @XmlElement(required = true)
    protected String configurationName;
    // Same rule as configurationName.
    @XmlElement(required = true)
    protected String targetReferenceName;

    /**
     * Gets the value of the configurationName property.
     */
    public String getConfigurationName() {
        return configurationName;
    }

    /**
     * Sets the value of the configurationName property.
     */
    public void setConfigurationName(String value) {
        this.configurationName = value;
    }

    /**
     * Gets the value of the targetReferenceName property.
     */
    public String getTargetReferenceName() {
        return targetReferenceName;
    }

    /**
     * Sets the value of the targetReferenceName property.
     */
    public void setTargetReferenceName(String value) {
        this.targetReferenceName = value;
    }

}
