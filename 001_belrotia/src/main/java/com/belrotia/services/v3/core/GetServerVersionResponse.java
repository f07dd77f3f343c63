package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getServerVersionResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServerVersionResponse", propOrder = {
    "_return"
})
public class GetServerVersionResponse {

    // The field _return maps to the unqualified "return" element, matching
    // @WebResult(targetNamespace = ""); the propOrder entry uses the field name, not the element
    // name.
    @XmlElement(name = "return")
    protected ServerVersionResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is
     *     {@link ServerVersionResult }
     *     
     */
    public ServerVersionResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is
     *     {@link ServerVersionResult }
     *     
     */
    public void setReturn(ServerVersionResult value) {
        this._return = value;
    }

}
