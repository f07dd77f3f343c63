package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DumpCreationRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DumpCreationRequest", propOrder = {
        "targetReferenceName"
})
public class DumpCreationRequest {

    // required only shapes the schema. The setter still accepts null and nothing here enforces the
    // requirement.
    @XmlElement(required = true)
    protected String targetReferenceName;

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
