package com.belrotia.services.v4.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for aggregateCheckReports complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aggregateCheckReports", propOrder = {
    "sessionId",
    "checkIds"
})
public class AggregateCheckReports {

  // The explicit namespace qualifies sessionId whatever this package's own schema default says.
  @XmlElement(namespace = "http://belrotia.com/")
  protected String sessionId;
  // There is no wrapper element: each string becomes one checkIds element. Order and duplicates
  // are kept exactly as added.
  @XmlElement(namespace = "http://belrotia.com/")
  protected List<String> checkIds;

  /**
   * Gets the value of the sessionId property.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getSessionId() {
    return sessionId;
  }

  /**
   * Sets the value of the sessionId property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setSessionId(String value) {
    this.sessionId = value;
  }

  /**
   * Gets the value of the checkIds property.
   * <p>
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the checkIds property.
   * <p>
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getCheckIds().add(newItem);
   * </pre>
   * <p>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link String }
   */
  public List<String> getCheckIds() {
    // This never returns null. A null list and an empty list both marshal to no checkIds elements.
    if (checkIds == null) {
      checkIds = new ArrayList<>();
    }
    return this.checkIds;
  }

}
