package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserPropertiesResult complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="UserPropertiesResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userProperties" type="{http://belrotia.com/}UserProperties" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPropertiesResult", propOrder = {
    "userProperties"
})
public class UserPropertiesResult {

    // Unqualified child element, since it has no @XmlElement namespace. It uses the same
    // UserProperties type as the store request, and null omits it.
    protected UserProperties userProperties;

    /**
     * Gets the value of the userProperties property.
     *
     * @return possible object is {@link UserProperties }
     *
     */
    public UserProperties getUserProperties() {
        return userProperties;
    }

    /**
     * Sets the value of the userProperties property.
     *
     * @param value allowed object is {@link UserProperties }
     *
     */
    public void setUserProperties(UserProperties value) {
        this.userProperties = value;
    }

}
