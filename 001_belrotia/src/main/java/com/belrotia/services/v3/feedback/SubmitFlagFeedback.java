package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for submitFlagFeedback complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitFlagFeedback", propOrder = {
    "sessionId",
    "feedback"
})
public class SubmitFlagFeedback {

  // The explicit namespace puts sessionId in the package namespace. The package default alone
  // would leave it unqualified, because package-info sets no elementFormDefault.
  @XmlElement(namespace = "http://belrotia.com/")
  protected String sessionId;
  // Qualified the same way as sessionId. propOrder puts sessionId first on the wire, then
  // feedback.
  @XmlElement(namespace = "http://belrotia.com/")
  protected SubmitFlagFeedbackRequest feedback;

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
   * Gets the value of the feedback property.
   *
   * @return possible object is
   *     {@link SubmitFlagFeedbackRequest }
   */
  public SubmitFlagFeedbackRequest getFeedback() {
    return feedback;
  }

  /**
   * Sets the value of the feedback property.
   *
   * @param value allowed object is
   *     {@link SubmitFlagFeedbackRequest }
   */
  public void setFeedback(SubmitFlagFeedbackRequest value) {
    this.feedback = value;
  }

}
