package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSignatureChallenge complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSignatureChallenge", propOrder = {
    "authToken"
})
public class GetSignatureChallenge {

    // This is qualified with the service namespace, and a null token means no authToken element is
    // sent.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String authToken;

    /**
     * Gets the value of the authToken property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Sets the value of the authToken property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setAuthToken(String value) {
        // The token is stored as given, with no validation.
        this.authToken = value;
    }

}
