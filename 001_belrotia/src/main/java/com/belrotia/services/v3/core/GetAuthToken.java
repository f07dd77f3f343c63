package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAuthToken complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAuthToken", propOrder = {
    "username",
    "encryptedOrPlaintextPassword"
})
public class GetAuthToken {

    // This is qualified with the service namespace. A null value leaves the element out, and
    // username is always written first, following propOrder.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String username;
    // This is sent exactly as set, and this class neither encrypts nor inspects the value.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String encryptedOrPlaintextPassword;

    /**
     * Gets the value of the username property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the encryptedOrPlaintextPassword property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getEncryptedOrPlaintextPassword() {
        return encryptedOrPlaintextPassword;
    }

    /**
     * Sets the value of the encryptedOrPlaintextPassword property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setEncryptedOrPlaintextPassword(String value) {
        this.encryptedOrPlaintextPassword = value;
    }

}
