package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttributeInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeInfo", propOrder = {
    "attributeName",
    "attributeValue",
    "beginOffset",
    "endOffset"
})
public class AttributeInfo {

  // Either string may be null. A null field is left out of the output rather than written as an
  // empty element.
  protected String attributeName;
  protected String attributeValue;
  // The offsets are primitives, so they are always written and read 0 when unset. Nothing here
  // checks that they are non-negative or that begin is not after end.
  protected int beginOffset;
  protected int endOffset;

  /**
   * Gets the value of the attributeName property.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getAttributeName() {
    return attributeName;
  }

  /**
   * Sets the value of the attributeName property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setAttributeName(String value) {
    this.attributeName = value;
  }

  /**
   * Gets the value of the attributeValue property.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getAttributeValue() {
    return attributeValue;
  }

  /**
   * Sets the value of the attributeValue property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setAttributeValue(String value) {
    this.attributeValue = value;
  }

  /**
   * Gets the value of the beginOffset property.
   */
  public int getBeginOffset() {
    return beginOffset;
  }

  /**
   * Sets the value of the beginOffset property.
   */
  public void setBeginOffset(int value) {
    this.beginOffset = value;
  }

  /**
   * Gets the value of the endOffset property.
   */
  public int getEndOffset() {
    return endOffset;
  }

  /**
   * Sets the value of the endOffset property.
   */
  public void setEndOffset(int value) {
    this.endOffset = value;
  }

}
