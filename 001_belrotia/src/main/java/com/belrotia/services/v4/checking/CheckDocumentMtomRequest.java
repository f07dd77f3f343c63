package com.belrotia.services.v4.checking;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckDocumentMtomRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDocumentMtomRequest", propOrder = {
    "request",
    "encodingName",
    "checkPriority",
    "requestFormat",
    "checkSettings",
    "requestedCheckResultTypes",
    "checkReportFormats",
    "storeInReportingDb",
    "clientLocale",
    "requestDescription",
    "contextInfos",
    "softExclusionBeginOffsets",
    "softExclusionEndOffsets",
    "attributeInfos",
    "metaInfo"
})
public class CheckDocumentMtomRequest {

  // Binary payload. With the octet-stream MIME type it can travel as an MTOM attachment when MTOM
  // is enabled, and otherwise inline as base64. required shapes only the schema; this class does
  // not reject a null.
  @XmlElement(required = true)
  @XmlMimeType("application/octet-stream")
  protected DataHandler request;
  // Required in the schema, but not checked here. Only this binary request type has it; the plain
  // request carries its text as a String.
  @XmlElement(required = true)
  protected String encodingName;
  // defaultValue applies only when an empty element is read. A new object holds null, and a null
  // field is not written.
  @XmlElement(defaultValue = "interactive")
  protected CheckPriority checkPriority;
  // Same rule as checkPriority: the field stays null until set, and the text default fills only an
  // empty element on input.
  @XmlElement(defaultValue = "text")
  protected RequestFormat requestFormat;
  // Required in the schema, but not enforced by this class. A null value is simply not written.
  @XmlElement(required = true)
  protected CheckSettings checkSettings;
  // When this is null, the wrapper is omitted. A wrapper holding an empty list is written as an
  // empty element.
  protected RequestedCheckResultTypes requestedCheckResultTypes;
  // There is no wrapper: each format is its own checkReportFormats element. The xml default fills
  // an empty element that is read back; it does not fill an empty list.
  @XmlElement(defaultValue = "xml")
  protected List<CheckReportFormat> checkReportFormats;
  // This is a primitive, so a new object holds false, not the declared true. The default applies
  // only to an empty element on input, and the value is always written.
  @XmlElement(defaultValue = "true")
  protected boolean storeInReportingDb;
  // Kept as a plain string; nothing here parses it as a locale.
  protected String clientLocale;
  protected RequestDescription requestDescription;
  // This nested ContextInfos is a separate class from the one of the same name in
  // CheckDocumentRequest, so values must be copied between the two requests.
  protected ContextInfos contextInfos;
  // Begin offsets and end offsets live in separate wrappers. Nothing here ties the lengths of
  // their lists together.
  protected SoftExclusionBeginOffsets softExclusionBeginOffsets;
  protected SoftExclusionEndOffsets softExclusionEndOffsets;
  protected AttributeInfos attributeInfos;
  // propOrder makes this the last element. Every mapped field must be listed in propOrder, or the
  // JAXB context cannot be built.
  protected MetaInfo metaInfo;

  /**
   * Gets the value of the request property.
   *
   * @return possible object is
   *     {@link DataHandler }
   */
  public DataHandler getRequest() {
    return request;
  }

  /**
   * Sets the value of the request property.
   *
   * @param value allowed object is
   *     {@link DataHandler }
   */
  public void setRequest(DataHandler value) {
    this.request = value;
  }

  /**
   * Gets the value of the encodingName property.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getEncodingName() {
    return encodingName;
  }

  /**
   * Sets the value of the encodingName property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setEncodingName(String value) {
    this.encodingName = value;
  }

  /**
   * Gets the value of the checkPriority property.
   *
   * @return possible object is
   *     {@link CheckPriority }
   */
  public CheckPriority getCheckPriority() {
    return checkPriority;
  }

  /**
   * Sets the value of the checkPriority property.
   *
   * @param value allowed object is
   *     {@link CheckPriority }
   */
  public void setCheckPriority(CheckPriority value) {
    this.checkPriority = value;
  }

  /**
   * Gets the value of the requestFormat property.
   *
   * @return possible object is
   *     {@link RequestFormat }
   */
  public RequestFormat getRequestFormat() {
    return requestFormat;
  }

  /**
   * Sets the value of the requestFormat property.
   *
   * @param value allowed object is
   *     {@link RequestFormat }
   */
  public void setRequestFormat(RequestFormat value) {
    this.requestFormat = value;
  }

  /**
   * Gets the value of the checkSettings property.
   *
   * @return possible object is
   *     {@link CheckSettings }
   */
  public CheckSettings getCheckSettings() {
    return checkSettings;
  }

  /**
   * Sets the value of the checkSettings property.
   *
   * @param value allowed object is
   *     {@link CheckSettings }
   */
  public void setCheckSettings(CheckSettings value) {
    this.checkSettings = value;
  }

  /**
   * Gets the value of the requestedCheckResultTypes property.
   *
   * @return possible object is
   *     {@link RequestedCheckResultTypes }
   */
  public RequestedCheckResultTypes getRequestedCheckResultTypes() {
    return requestedCheckResultTypes;
  }

  /**
   * Sets the value of the requestedCheckResultTypes property.
   *
   * @param value allowed object is
   *     {@link RequestedCheckResultTypes }
   */
  public void setRequestedCheckResultTypes(RequestedCheckResultTypes value) {
    this.requestedCheckResultTypes = value;
  }

  /**
   * Gets the value of the checkReportFormats property.
   * <p>
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the checkReportFormats property.
   * <p>
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getCheckReportFormats().add(newItem);
   * </pre>
   * <p>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link CheckReportFormat }
   */
  public List<CheckReportFormat> getCheckReportFormats() {
    // This never returns null. Items added to the returned list are written in insertion order.
    if (checkReportFormats == null) {
      checkReportFormats = new ArrayList<>();
    }
    return this.checkReportFormats;
  }

  /**
   * Gets the value of the storeInReportingDb property.
   */
  public boolean isStoreInReportingDb() {
    // Returns false on a new object, even though the declared default is true.
    return storeInReportingDb;
  }

  /**
   * Sets the value of the storeInReportingDb property.
   */
  public void setStoreInReportingDb(boolean value) {
    this.storeInReportingDb = value;
  }

  /**
   * Gets the value of the clientLocale property.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getClientLocale() {
    return clientLocale;
  }

  /**
   * Sets the value of the clientLocale property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setClientLocale(String value) {
    this.clientLocale = value;
  }

  /**
   * Gets the value of the requestDescription property.
   *
   * @return possible object is
   *     {@link RequestDescription }
   */
  public RequestDescription getRequestDescription() {
    return requestDescription;
  }

  /**
   * Sets the value of the requestDescription property.
   *
   * @param value allowed object is
   *     {@link RequestDescription }
   */
  public void setRequestDescription(RequestDescription value) {
    this.requestDescription = value;
  }

  /**
   * Gets the value of the contextInfos property.
   *
   * @return possible object is
   *     {@link ContextInfos }
   */
  public ContextInfos getContextInfos() {
    return contextInfos;
  }

  /**
   * Sets the value of the contextInfos property.
   *
   * @param value allowed object is
   *     {@link ContextInfos }
   */
  public void setContextInfos(ContextInfos value) {
    this.contextInfos = value;
  }

  /**
   * Gets the value of the softExclusionBeginOffsets property.
   *
   * @return possible object is
   *     {@link SoftExclusionBeginOffsets }
   */
  public SoftExclusionBeginOffsets getSoftExclusionBeginOffsets() {
    return softExclusionBeginOffsets;
  }

  /**
   * Sets the value of the softExclusionBeginOffsets property.
   *
   * @param value allowed object is
   *     {@link SoftExclusionBeginOffsets }
   */
  public void setSoftExclusionBeginOffsets(SoftExclusionBeginOffsets value) {
    this.softExclusionBeginOffsets = value;
  }

  /**
   * Gets the value of the softExclusionEndOffsets property.
   *
   * @return possible object is
   *     {@link SoftExclusionEndOffsets }
   */
  public SoftExclusionEndOffsets getSoftExclusionEndOffsets() {
    return softExclusionEndOffsets;
  }

  /**
   * Sets the value of the softExclusionEndOffsets property.
   *
   * @param value allowed object is
   *     {@link SoftExclusionEndOffsets }
   */
  public void setSoftExclusionEndOffsets(SoftExclusionEndOffsets value) {
    this.softExclusionEndOffsets = value;
  }

  /**
   * Gets the value of the attributeInfos property.
   *
   * @return possible object is
   *     {@link AttributeInfos }
   */
  public AttributeInfos getAttributeInfos() {
    return attributeInfos;
  }

  /**
   * Sets the value of the attributeInfos property.
   *
   * @param value allowed object is
   *     {@link AttributeInfos }
   */
  public void setAttributeInfos(AttributeInfos value) {
    this.attributeInfos = value;
  }

  /**
   * Gets the value of the metaInfo property.
   *
   * @return possible object is
   *     {@link MetaInfo }
   */
  public MetaInfo getMetaInfo() {
    return metaInfo;
  }

  /**
   * Sets the value of the metaInfo property.
   *
   * @param value allowed object is
   *     {@link MetaInfo }
   */
  public void setMetaInfo(MetaInfo value) {
    this.metaInfo = value;
  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "attributeInfo"
  })
  public static class AttributeInfos {

    // Each entry is written as one attributeInfo element inside the attributeInfos wrapper.
    protected List<AttributeInfo> attributeInfo;

    /**
     * Gets the value of the attributeInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeInfo }
     */
    public List<AttributeInfo> getAttributeInfo() {
      // Created on the first call. An empty list still yields an empty attributeInfos wrapper
      // whenever the wrapper itself is set.
      if (attributeInfo == null) {
        attributeInfo = new ArrayList<>();
      }
      return this.attributeInfo;
    }

  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "contextInfo"
  })
  public static class ContextInfos {

    protected List<ContextInfo> contextInfo;

    /**
     * Gets the value of the contextInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contextInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContextInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextInfo }
     */
    public List<ContextInfo> getContextInfo() {
      // Created lazily. Entries keep their insertion order, and duplicates are allowed.
      if (contextInfo == null) {
        contextInfo = new ArrayList<>();
      }
      return this.contextInfo;
    }

  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "requestedCheckResultType"
  })
  public static class RequestedCheckResultTypes {

    // The checkReport default fills an empty element that is read back. A new list holds no types,
    // and nothing is added for it.
    @XmlElement(defaultValue = "checkReport")
    protected List<CheckResultType> requestedCheckResultType;

    /**
     * Gets the value of the requestedCheckResultType property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requestedCheckResultType property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequestedCheckResultType().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CheckResultType }
     */
    public List<CheckResultType> getRequestedCheckResultType() {
      if (requestedCheckResultType == null) {
        requestedCheckResultType = new ArrayList<>();
      }
      return this.requestedCheckResultType;
    }

  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "softExclusionBeginOffset"
  })
  public static class SoftExclusionBeginOffsets {

    // Entries are boxed Integers. Insertion order is kept, with no sorting or range check.
    @XmlElement(type = Integer.class)
    protected List<Integer> softExclusionBeginOffset;

    /**
     * Gets the value of the softExclusionBeginOffset property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the softExclusionBeginOffset property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSoftExclusionBeginOffset().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     */
    public List<Integer> getSoftExclusionBeginOffset() {
      // This never returns null, and changes to the returned list are marshalled with this object.
      if (softExclusionBeginOffset == null) {
        softExclusionBeginOffset = new ArrayList<>();
      }
      return this.softExclusionBeginOffset;
    }

  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "softExclusionEndOffset"
  })
  public static class SoftExclusionEndOffsets {

    // Matches the begin offsets only by name. The length of this list is not tied to theirs here.
    @XmlElement(type = Integer.class)
    protected List<Integer> softExclusionEndOffset;

    /**
     * Gets the value of the softExclusionEndOffset property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the softExclusionEndOffset property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSoftExclusionEndOffset().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     */
    public List<Integer> getSoftExclusionEndOffset() {
      // Created lazily, like the begin offsets. Each list must be filled on its own.
      if (softExclusionEndOffset == null) {
        softExclusionEndOffset = new ArrayList<>();
      }
      return this.softExclusionEndOffset;
    }

  }

}
