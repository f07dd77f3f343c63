package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasNamedPrivilegeResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasNamedPrivilegeResponse", propOrder = {
  "_return"
})
public class HasNamedPrivilegeResponse {

  // Primitive boolean: always marshalled, and an absent element unmarshals as false, the same as
  // an explicit false. Underscore because return is a keyword.
  @XmlElement(name = "return")
  protected boolean _return;

  /**
   * Gets the value of the return property.
   */
  public boolean isReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   */
  public void setReturn(boolean value) {
    this._return = value;
  }

}
