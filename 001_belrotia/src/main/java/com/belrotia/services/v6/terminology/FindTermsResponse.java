package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findTermsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findTermsResponse", propOrder = {
    "_return"
})
public class FindTermsResponse {

    // The element is "return" in XML; the field takes a leading underscore because return is
    // reserved in Java.
    @XmlElement(name = "return")
    protected String _return;

    /**
     * Gets the value of the return property.
     */
    public String getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
