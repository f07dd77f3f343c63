package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitDictionaryEntryRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SubmitDictionaryEntryRequest",
  propOrder = {"surface", "scope", "languageId", "ruleSetName", "inputDescriptionId", "metaInfo"}
)
public class SubmitDictionaryEntryRequest {

  // These fields have no @XmlElement namespace, and the package's @XmlSchema sets no
  // elementFormDefault. So JAXB writes them as unqualified elements, unlike sessionId and request
  // in the wrapper. Their wire order comes from propOrder, not from field order.
  protected String surface;
  // Any field left null, including scope and metaInfo, is omitted when marshalled. A missing
  // element unmarshals back to null.
  protected Scope scope;
  protected String languageId;
  protected String ruleSetName;
  protected String inputDescriptionId;
  // Renaming a field also renames its element, and propOrder must be changed to match. Otherwise
  // the JAXB context fails to build.
  protected MetaInfo metaInfo;

  /**
   * Gets the value of the surface property.
   *
   * @return possible object is {@link String }
   */
  public String getSurface() {
    return surface;
  }

  /**
   * Sets the value of the surface property.
   *
   * @param value allowed object is {@link String }
   */
  public void setSurface(String value) {
    this.surface = value;
  }

  /**
   * Gets the value of the scope property.
   *
   * @return possible object is {@link Scope }
   */
  public Scope getScope() {
    return scope;
  }

  /**
   * Sets the value of the scope property.
   *
   * @param value allowed object is {@link Scope }
   */
  public void setScope(Scope value) {
    this.scope = value;
  }

  /**
   * Gets the value of the languageId property.
   *
   * @return possible object is {@link String }
   */
  public String getLanguageId() {
    return languageId;
  }

  /**
   * Sets the value of the languageId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setLanguageId(String value) {
    this.languageId = value;
  }

  /**
   * Gets the value of the ruleSetName property.
   *
   * @return possible object is {@link String }
   */
  public String getRuleSetName() {
    return ruleSetName;
  }

  /**
   * Sets the value of the ruleSetName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setRuleSetName(String value) {
    this.ruleSetName = value;
  }

  /**
   * Gets the value of the inputDescriptionId property.
   *
   * @return possible object is {@link String }
   */
  public String getInputDescriptionId() {
    return inputDescriptionId;
  }

  /**
   * Sets the value of the inputDescriptionId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setInputDescriptionId(String value) {
    this.inputDescriptionId = value;
  }

  /**
   * Gets the value of the metaInfo property.
   *
   * @return possible object is {@link MetaInfo }
   */
  public MetaInfo getMetaInfo() {
    return metaInfo;
  }

  /**
   * Sets the value of the metaInfo property.
   *
   * @param value allowed object is {@link MetaInfo }
   */
  public void setMetaInfo(MetaInfo value) {
    this.metaInfo = value;
  }
}
