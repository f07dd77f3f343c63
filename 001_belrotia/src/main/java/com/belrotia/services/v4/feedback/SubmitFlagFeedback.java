package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for submitFlagFeedback complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="submitFlagFeedback">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}sessionId" minOccurs="0"/>
 *         &lt;element ref="{http://belrotia.com/}feedback" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitFlagFeedback", propOrder = {"sessionId", "feedback"})
public class SubmitFlagFeedback {

  @XmlElement(namespace = "http://belrotia.com/")
  protected String sessionId;

  // The element is named after the field, feedback, not after its type SubmitFlagFeedbackRequest.
  // Renaming the field changes the element name on the wire. Null leaves the element out.
  @XmlElement(namespace = "http://belrotia.com/")
  protected SubmitFlagFeedbackRequest feedback;

  /**
   * Gets the value of the sessionId property.
   *
   * @return possible object is {@link String }
   */
  public String getSessionId() {
    return sessionId;
  }

  /**
   * Sets the value of the sessionId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setSessionId(String value) {
    this.sessionId = value;
  }

  /**
   * Gets the value of the feedback property.
   *
   * @return possible object is {@link SubmitFlagFeedbackRequest }
   */
  public SubmitFlagFeedbackRequest getFeedback() {
    return feedback;
  }

  /**
   * Sets the value of the feedback property.
   *
   * @param value allowed object is {@link SubmitFlagFeedbackRequest }
   */
  public void setFeedback(SubmitFlagFeedbackRequest value) {
    this.feedback = value;
  }
}
