package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserPropertiesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getUserPropertiesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://belrotia.com/}userPropertiesResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserPropertiesResponse", propOrder = "_return")
public class GetUserPropertiesResponse {

  /**
   * The element is named "return" on the wire, and the underscore avoids the Java keyword. It is a
   * single optional element, so null leaves it out instead of sending an empty result.
   */
  @XmlElement(name = "return")
  protected UserPropertiesResult _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is {@link UserPropertiesResult }
   */
  public UserPropertiesResult getReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is {@link UserPropertiesResult }
   */
  public void setReturn(UserPropertiesResult value) {
    this._return = value;
  }
}
