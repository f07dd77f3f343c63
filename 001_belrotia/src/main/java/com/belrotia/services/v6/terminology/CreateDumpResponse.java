package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createDumpResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDumpResponse", propOrder = {
        "_return"
})
public class CreateDumpResponse {

    // Java forbids a field named return, so the field is _return and name maps it back to the
    // "return" element. propOrder lists the field name.
    @XmlElement(name = "return")
    protected DumpCreationResult _return;

    /**
     * Gets the value of the return property.
     */
    public DumpCreationResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(DumpCreationResult value) {
        this._return = value;
    }

}
