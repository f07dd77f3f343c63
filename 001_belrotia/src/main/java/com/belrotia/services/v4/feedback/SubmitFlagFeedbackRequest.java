package com.belrotia.services.v4.feedback;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitFlagFeedbackRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SubmitFlagFeedbackRequest",
  propOrder = {"resultId", "flagFeedbacks"}
)
public class SubmitFlagFeedbackRequest {

  // Primitive int, so it is always marshalled. A message without resultId unmarshals to 0, so a
  // missing id and an id of 0 look the same.
  protected int resultId;
  // Null leaves out the whole flagFeedbacks wrapper element.
  protected FlagFeedbacks flagFeedbacks;

  /**
   * Gets the value of the resultId property.
   *
   */
  public int getResultId() {
    return resultId;
  }

  /**
   * Sets the value of the resultId property.
   *
   */
  public void setResultId(int value) {
    this.resultId = value;
  }

  /**
   * Gets the value of the flagFeedbacks property.
   *
   * @return possible object is {@link FlagFeedbacks }
   */
  public FlagFeedbacks getFlagFeedbacks() {
    return flagFeedbacks;
  }

  /**
   * Sets the value of the flagFeedbacks property.
   *
   * @param value allowed object is {@link FlagFeedbacks }
   */
  public void setFlagFeedbacks(FlagFeedbacks value) {
    this.flagFeedbacks = value;
  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(
    name = "",
    propOrder = {"flagFeedback"}
  )
  public static class FlagFeedbacks {

    // Created on first get, so the getter never returns null. An empty list marshals no
    // flagFeedback elements and reads back the same as a missing list.
    protected List<FlagFeedback> flagFeedback;

    /**
     * Gets the value of the flagFeedback property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the flagFeedback property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getFlagFeedback().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link FlagFeedback }
     */
    public List<FlagFeedback> getFlagFeedback() {
      if (flagFeedback == null) {
        flagFeedback = new ArrayList<FlagFeedback>();
      }
      return this.flagFeedback;
    }
  }
}
