package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for exportTerminologyResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exportTerminologyResponse", propOrder = {
        "_return"
})
public class ExportTerminologyResponse {

    // return is a Java keyword, so the field is _return and name maps it to the "return" element.
    // propOrder lists the field name.
    @XmlElement(name = "return")
    protected ExportTerminologyResult _return;

    /**
     * Gets the value of the return property.
     */
    public ExportTerminologyResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(ExportTerminologyResult value) {
        this._return = value;
    }

}
