package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBroadcastMessagesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBroadcastMessagesResponse", propOrder = {
    "_return"
})
public class GetBroadcastMessagesResponse {

    // "return" is a Java keyword, so the field is _return and the element name is set here. With
    // no namespace it stays unqualified, matching @WebResult(targetNamespace = "") on the
    // interface.
    @XmlElement(name = "return")
    protected BroadcastMessagesResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is
     *     {@link BroadcastMessagesResult }
     *     
     */
    public BroadcastMessagesResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is
     *     {@link BroadcastMessagesResult }
     *     
     */
    public void setReturn(BroadcastMessagesResult value) {
        this._return = value;
    }

}
