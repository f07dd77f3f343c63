package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for aggregateCheckReportsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aggregateCheckReportsResponse", propOrder = {
    "_return"
})
public class AggregateCheckReportsResponse {

  // The field cannot be called return, because that is a Java keyword, so the name attribute
  // restores the element name. anyURI changes only the schema type; nothing here checks that the
  // string is a URI.
  @XmlElement(name = "return")
  @XmlSchemaType(name = "anyURI")
  protected String _return;

  /**
   * Gets the value of the return property.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getReturn() {
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setReturn(String value) {
    this._return = value;
  }

}
