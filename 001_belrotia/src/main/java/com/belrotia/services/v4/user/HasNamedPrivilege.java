package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasNamedPrivilege complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="hasNamedPrivilege">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}authToken" minOccurs="0"/>
 *         &lt;element ref="{http://belrotia.com/}privilegeName" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasNamedPrivilege", propOrder = {"authToken", "privilegeName"})
public class HasNamedPrivilege {

  @XmlElement(namespace = "http://belrotia.com/")
  protected String authToken;

  // Also qualified, matching the privilegeName @WebParam in IUserService. Null leaves the element
  // out, and a missing element reads back as null.
  @XmlElement(namespace = "http://belrotia.com/")
  protected String privilegeName;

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
   * Gets the value of the privilegeName property.
   *
   * @return possible object is {@link String }
   */
  public String getPrivilegeName() {
    return privilegeName;
  }

  /**
   * Sets the value of the privilegeName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setPrivilegeName(String value) {
    this.privilegeName = value;
  }
}
