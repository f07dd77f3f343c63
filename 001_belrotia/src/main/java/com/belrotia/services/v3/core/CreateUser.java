package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createUser", propOrder = {
    "username",
    "password",
    "passwordEncryptionScheme"
})
public class CreateUser {

    // Each field names its namespace explicitly so its element is qualified. A null field is left
    // out of the request, and elements are written in propOrder.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String username;
    @XmlElement(namespace = "http://belrotia.com/")
    protected String password;
    // This is sent as a plain string next to the password, and this class never checks its value.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String passwordEncryptionScheme;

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
     * Gets the value of the password property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        // The value is stored as given with no validation, and null leaves the password element
        // out.
        this.password = value;
    }

    /**
     * Gets the value of the passwordEncryptionScheme property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getPasswordEncryptionScheme() {
        return passwordEncryptionScheme;
    }

    /**
     * Sets the value of the passwordEncryptionScheme property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setPasswordEncryptionScheme(String value) {
        this.passwordEncryptionScheme = value;
    }

}
