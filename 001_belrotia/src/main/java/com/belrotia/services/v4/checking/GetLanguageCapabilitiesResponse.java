package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLanguageCapabilitiesResponse", propOrder = {
    "_return"
})
public class GetLanguageCapabilitiesResponse {

    // Unmarshalled as a LanguageOptionsResult object rather than a string. Through the
    // ResponseWrapper, getLanguageCapabilities in ICheckingService hands back this field's value
    // directly.
    @XmlElement(name = "return")
    protected LanguageOptionsResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageOptionsResult }
     *     
     */
    public LanguageOptionsResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageOptionsResult }
     *     
     */
    public void setReturn(LanguageOptionsResult value) {
        this._return = value;
    }

}
