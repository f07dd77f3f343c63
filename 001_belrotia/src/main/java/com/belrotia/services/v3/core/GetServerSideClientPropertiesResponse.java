package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getServerSideClientPropertiesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServerSideClientPropertiesResponse", propOrder = {
    "_return"
})
public class GetServerSideClientPropertiesResponse {

    // The element is named "return" because the field cannot be. It has no namespace, so it
    // matches the unqualified @WebResult; changing only one side breaks reading the result.
    @XmlElement(name = "return")
    protected ServerSideClientPropertiesResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is
     *     {@link ServerSideClientPropertiesResult }
     *     
     */
    public ServerSideClientPropertiesResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value allowed object is
     *     {@link ServerSideClientPropertiesResult }
     *     
     */
    public void setReturn(ServerSideClientPropertiesResult value) {
        this._return = value;
    }

}
