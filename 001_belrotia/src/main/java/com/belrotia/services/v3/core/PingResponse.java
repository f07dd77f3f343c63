package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pingResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pingResponse", propOrder = {
    "_return"
})
public class PingResponse {

    // This is a primitive long, so a reply lacking the element reads as 0, the same as a real
    // zero.
    @XmlElement(name = "return")
    protected long _return;

    /**
     * Gets the value of the return property.
     */
    public long getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(long value) {
        this._return = value;
    }

}
