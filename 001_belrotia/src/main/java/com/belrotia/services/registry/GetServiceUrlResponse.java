package com.belrotia.services.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getServiceUrlResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServiceUrlResponse", propOrder = {
    "_return"
})
public class GetServiceUrlResponse {

    // The empty namespace makes the element an unqualified "return". The underscore only keeps the
    // field name clear of the Java keyword.
    @XmlElement(name = "return", namespace = "")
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
