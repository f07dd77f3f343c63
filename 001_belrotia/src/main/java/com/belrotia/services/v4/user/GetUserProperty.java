package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserProperty complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getUserProperty">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}authToken" minOccurs="0"/>
 *         &lt;element ref="{http://belrotia.com/}propertyName" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserProperty", propOrder = {"authToken", "propertyName"})
public class GetUserProperty {

  @XmlElement(namespace = "http://belrotia.com/")
  protected String authToken;

  // Also qualified, matching the propertyName @WebParam in IUserService. Null leaves the element
  // out, and a missing element reads back as null.
  @XmlElement(namespace = "http://belrotia.com/")
  protected String propertyName;

  /**
   * Gets the value of the authToken property.
   *
   * @return possible object is {@link String }
   */
  public String getAuthToken() {
    return authToken;
  }

  /**
   * Sets the value of the authToken property.
   *
   * @param value allowed object is {@link String }
   */
  public void setAuthToken(String value) {
    this.authToken = value;
  }

  /**
   * Gets the value of the propertyName property.
   *
   * @return possible object is {@link String }
   */
  public String getPropertyName() {
    return propertyName;
  }

  /**
   * Sets the value of the propertyName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setPropertyName(String value) {
    this.propertyName = value;
  }
}
