package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateDumpRequestId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateDumpRequestId", propOrder = {
        "dumpId"
})
public class CreateDumpRequestId {

    // Not marked required. A null dumpId leaves the element out of the XML.
    protected String dumpId;

    /**
     * Gets the value of the dumpId property.
     */
    public String getDumpId() {
        return dumpId;
    }

    /**
     * Sets the value of the dumpId property.
     */
    public void setDumpId(String value) {
        this.dumpId = value;
    }

}
