package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAuthTokenResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAuthTokenResponse", propOrder = {
    "_return"
})
public class GetAuthTokenResponse {

    // Maps element return, and the underscore avoids the Java keyword. The field stays null when
    // the reply carries no such element.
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
