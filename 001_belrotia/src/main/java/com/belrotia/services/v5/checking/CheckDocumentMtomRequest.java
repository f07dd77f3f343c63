package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckDocumentMtomRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckDocumentMtomRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="request">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>base64Binary">
 *                 &lt;attribute ref="{http://www.w3.org/2005/05/xmlmime}contentType default="application/octet-stream""/>
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="encodingName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="checkPriority" type="{http://belrotia.com/}checkPriority" default="interactive" minOccurs="0"/>
 *         &lt;element name="requestFormat" type="{http://belrotia.com/}requestFormat" default="text" minOccurs="0"/>
 *         &lt;element name="checkSettings" type="{http://belrotia.com/}checkSettings"/>
 *         &lt;element name="requestedCheckResultTypes" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="requestedCheckResultType" type="{http://belrotia.com/}checkResultType" default="checkReport" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="checkReportFormats" type="{http://belrotia.com/}checkReportFormat" default="xml" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="storeInReportingDb" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="clientLocale" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestDescription" type="{http://belrotia.com/}requestDescription" minOccurs="0"/>
 *         &lt;element name="contextInfos" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element name="contextInfo" type="{http://belrotia.com/}contextInfo"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="softExclusionOffsets" type="{http://belrotia.com/}offsets" minOccurs="0"/>
 *         &lt;element name="readonlyOffsets" type="{http://belrotia.com/}offsets" minOccurs="0"/>
 *         &lt;element name="attributeInfos" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element name="attributeInfo" type="{http://belrotia.com/}attributeInfo"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="keywordList" type="{http://belrotia.com/}keywordList" minOccurs="0"/>
 *         &lt;element name="wordlist" type="{http://belrotia.com/}wordlist" minOccurs="0"/>
 *         &lt;element name="metaInfo" type="{http://belrotia.com/}metaInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDocumentMtomRequest", propOrder = {"request", "encodingName", "checkPriority",
        "requestFormat", "checkSettings", "requestedCheckResultTypes", "checkReportFormats",
        "storeInReportingDb", "clientLocale", "requestDescription", "contextInfos", "softExclusionOffsets",
        "readonlyOffsets", "attributeInfos", "keywordList", "wordlist", "metaInfo"})
public class CheckDocumentMtomRequest
{

    // @XmlMimeType marks the DataHandler as binary content, so with MTOM enabled it can travel as
    // an attachment instead of inline base64. required=true only shapes the schema; nothing in
    // this class rejects a null request.
    @XmlElement(required = true)
    @XmlMimeType("application/octet-stream")
    protected DataHandler request;
    // Only this binary variant has encodingName; CheckDocumentRequest sends its text as a string
    // and has no such field. The field is required in the schema but not checked here.
    @XmlElement(required = true)
    protected String encodingName;
    // defaultValue applies only when the element is present but empty. If checkPriority is absent,
    // the field stays null and readers must fall back to interactive themselves.
    @XmlElement(defaultValue = "interactive")
    protected CheckPriority checkPriority;
    // Same default rule: an absent requestFormat unmarshals as null, not as text.
    @XmlElement(defaultValue = "text")
    protected RequestFormat requestFormat;
    // checkSettings is required in the schema, but a null value is neither caught nor filled in
    // here.
    @XmlElement(required = true)
    protected CheckSettings checkSettings;
    // This wrapper may be null, which omits the element, or present with an empty list. The
    // checkReport default applies to an empty item element, never to a missing list.
    protected RequestedCheckResultTypes requestedCheckResultTypes;
    // An empty list writes no checkReportFormats elements. The xml default is never inserted into
    // the list, on either marshal or unmarshal.
    @XmlElement(defaultValue = "xml")
    protected List<CheckReportFormat> checkReportFormats;
    // This is a primitive with schema default true, yet a new instance starts at false until the
    // setter runs. Being primitive, it is always written. An absent element on unmarshal also
    // leaves it false.
    @XmlElement(defaultValue = "true")
    protected boolean storeInReportingDb;
    protected String clientLocale;
    protected RequestDescription requestDescription;
    // The nested ContextInfos, AttributeInfos and RequestedCheckResultTypes here are separate
    // classes from the same-named ones in CheckDocumentRequest. Their instances cannot be passed
    // between the two request types even though their content matches.
    protected ContextInfos contextInfos;
    // softExclusionOffsets and readonlyOffsets share the Offsets type, so swapping them compiles
    // without complaint. Only the element name tells them apart.
    protected Offsets softExclusionOffsets;
    protected Offsets readonlyOffsets;
    protected AttributeInfos attributeInfos;
    protected KeywordList keywordList;
    protected Wordlist wordlist;
    protected MetaInfo metaInfo;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link DataHandler }
     * 
     */
    public DataHandler getRequest()
    {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link DataHandler }
     * 
     */
    public void setRequest(DataHandler value)
    {
        this.request = value;
    }

    /**
     * Gibt den Wert der encodingName-Eigenschaft zurueck.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEncodingName()
    {
        return encodingName;
    }

    /**
     * Legt den Wert der encodingName-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEncodingName(String value)
    {
        this.encodingName = value;
    }

    /**
     * Gibt den Wert der checkPriority-Eigenschaft zurück.
     * 
     * @return possible object is {@link CheckPriority }
     * 
     */
    public CheckPriority getCheckPriority()
    {
        return checkPriority;
    }

    /**
     * Legt den Wert der checkPriority-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link CheckPriority }
     * 
     */
    public void setCheckPriority(CheckPriority value)
    {
        this.checkPriority = value;
    }

    /**
     * Gibt den Wert der requestFormat-Eigenschaft zurück.
     * 
     * @return possible object is {@link RequestFormat }
     * 
     */
    public RequestFormat getRequestFormat()
    {
        return requestFormat;
    }

    /**
     * Legt den Wert der requestFormat-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link RequestFormat }
     * 
     */
    public void setRequestFormat(RequestFormat value)
    {
        this.requestFormat = value;
    }

    /**
     * Gibt den Wert der checkSettings-Eigenschaft zurück.
     * 
     * @return possible object is {@link CheckSettings }
     * 
     */
    public CheckSettings getCheckSettings()
    {
        return checkSettings;
    }

    /**
     * Legt den Wert der checkSettings-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link CheckSettings }
     * 
     */
    public void setCheckSettings(CheckSettings value)
    {
        this.checkSettings = value;
    }

    /**
     * Gets the value of the requestedCheckResultTypes property.
     * 
     * @return possible object is {@link RequestedCheckResultTypes }
     * 
     */
    public RequestedCheckResultTypes getRequestedCheckResultTypes()
    {
        return requestedCheckResultTypes;
    }

    /**
     * Sets the value of the requestedCheckResultTypes property.
     * 
     * @param value
     *            allowed object is {@link RequestedCheckResultTypes }
     * 
     */
    public void setRequestedCheckResultTypes(RequestedCheckResultTypes value)
    {
        this.requestedCheckResultTypes = value;
    }

    /**
     * Gets the value of the checkReportFormats property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the checkReportFormats property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCheckReportFormats().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CheckReportFormat }
     * 
     * 
     */
    public List<CheckReportFormat> getCheckReportFormats()
    {
        // Never returns null; formats added here are the ones marshalled. Duplicates are not
        // filtered.
        if (checkReportFormats == null) {
            checkReportFormats = new ArrayList<CheckReportFormat>();
        }
        return this.checkReportFormats;
    }

    /**
     * Gets the value of the storeInReportingDb property.
     * 
     */
    public boolean isStoreInReportingDb()
    {
        return storeInReportingDb;
    }

    /**
     * Sets the value of the storeInReportingDb property.
     * 
     */
    public void setStoreInReportingDb(boolean value)
    {
        this.storeInReportingDb = value;
    }

    /**
     * Gibt den Wert der clientLocale-Eigenschaft zurück.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClientLocale()
    {
        return clientLocale;
    }

    /**
     * Legt den Wert der clientLocale-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClientLocale(String value)
    {
        this.clientLocale = value;
    }

    /**
     * Gets the value of the requestDescription property.
     * 
     * @return possible object is {@link RequestDescription }
     * 
     */
    public RequestDescription getRequestDescription()
    {
        return requestDescription;
    }

    /**
     * Sets the value of the requestDescription property.
     * 
     * @param value
     *            allowed object is {@link RequestDescription }
     * 
     */
    public void setRequestDescription(RequestDescription value)
    {
        this.requestDescription = value;
    }

    /**
     * Gets the value of the contextInfos property.
     * 
     * @return possible object is {@link ContextInfos }
     * 
     */
    public ContextInfos getContextInfos()
    {
        return contextInfos;
    }

    /**
     * Sets the value of the contextInfos property.
     * 
     * @param value
     *            allowed object is {@link ContextInfos }
     * 
     */
    public void setContextInfos(ContextInfos value)
    {
        this.contextInfos = value;
    }

    /**
     * Gets the value of the softExclusionOffsets property.
     * 
     * @return possible object is {@link Offsets }
     * 
     */
    public Offsets getSoftExclusionOffsets()
    {
        return softExclusionOffsets;
    }

    /**
     * Sets the value of the softExclusionOffsets property.
     * 
     * @param value
     *            allowed object is {@link Offsets }
     * 
     */
    public void setSoftExclusionOffsets(Offsets value)
    {
        this.softExclusionOffsets = value;
    }

    /**
     * Gets the value of the readonlyOffsets property.
     * 
     * @return possible object is {@link Offsets }
     * 
     */
    public Offsets getReadonlyOffsets()
    {
        return readonlyOffsets;
    }

    /**
     * Sets the value of the readonlyOffsets property.
     * 
     * @param value
     *            allowed object is {@link Offsets }
     * 
     */
    public void setReadonlyOffsets(Offsets value)
    {
        this.readonlyOffsets = value;
    }

    /**
     * Gets the value of the attributeInfos property.
     * 
     * @return possible object is {@link AttributeInfos }
     * 
     */
    public AttributeInfos getAttributeInfos()
    {
        return attributeInfos;
    }

    /**
     * Sets the value of the attributeInfos property.
     * 
     * @param value
     *            allowed object is {@link AttributeInfos }
     * 
     */
    public void setAttributeInfos(AttributeInfos value)
    {
        this.attributeInfos = value;
    }

    /**
     * Gets the value of the keywordList property.
     * 
     * @return possible object is {@link KeywordList }
     * 
     */
    public KeywordList getKeywordList()
    {
        return keywordList;
    }

    /**
     * Sets the value of the keywordList property.
     * 
     * @param value
     *            allowed object is {@link KeywordList }
     * 
     */
    public void setKeywordList(KeywordList value)
    {
        this.keywordList = value;
    }

    /**
     * Gets the value of the wordlist property.
     * 
     * @return possible object is {@link Wordlist }
     * 
     */
    public Wordlist getWordlist()
    {
        return wordlist;
    }

    /**
     * Sets the value of the wordlist property.
     * 
     * @param value
     *            allowed object is {@link Wordlist }
     * 
     */
    public void setWordlist(Wordlist value)
    {
        this.wordlist = value;
    }

    /**
     * Gets the value of the metaInfo property.
     * 
     * @return possible object is {@link MetaInfo }
     * 
     */
    public MetaInfo getMetaInfo()
    {
        return metaInfo;
    }

    /**
     * Sets the value of the metaInfo property.
     * 
     * @param value
     *            allowed object is {@link MetaInfo }
     * 
     */
    public void setMetaInfo(MetaInfo value)
    {
        this.metaInfo = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
     *         &lt;element name="attributeInfo" type="{http://belrotia.com/}attributeInfo"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"attributeInfo"})
    public static class AttributeInfos
    {

        // Anonymous type holding the attributeInfos content. Each entry is an AttributeInfo bean
        // with its own name, value and offsets.
        protected List<AttributeInfo> attributeInfo;

        /**
         * Gets the value of the attributeInfo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the attributeInfo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getAttributeInfo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AttributeInfo }
         * 
         * 
         */
        public List<AttributeInfo> getAttributeInfo()
        {
            // Never returns null; entries added here are marshalled in list order.
            if (attributeInfo == null) {
                attributeInfo = new ArrayList<AttributeInfo>();
            }
            return this.attributeInfo;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
     *         &lt;element name="contextInfo" type="{http://belrotia.com/}contextInfo"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"contextInfo"})
    public static class ContextInfos
    {

        // Anonymous type holding zero or more contextInfo entries. A null contextInfos field omits
        // the wrapper element entirely.
        protected List<ContextInfo> contextInfo;

        /**
         * Gets the value of the contextInfo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the contextInfo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getContextInfo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link ContextInfo }
         * 
         * 
         */
        public List<ContextInfo> getContextInfo()
        {
            // Never returns null; the field is created on first access.
            if (contextInfo == null) {
                contextInfo = new ArrayList<ContextInfo>();
            }
            return this.contextInfo;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="requestedCheckResultType" type="{http://belrotia.com/}checkResultType" default="checkReport" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"requestedCheckResultType"})
    public static class RequestedCheckResultTypes
    {

        // On a list, defaultValue fills in checkReport only for an item element that is present
        // but empty. It never adds an entry when no items arrive.
        @XmlElement(defaultValue = "checkReport")
        protected List<CheckResultType> requestedCheckResultType;

        /**
         * Gets the value of the requestedCheckResultType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the requestedCheckResultType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getRequestedCheckResultType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link CheckResultType }
         * 
         * 
         */
        public List<CheckResultType> getRequestedCheckResultType()
        {
            // Never returns null; an empty list writes the wrapper with no items.
            if (requestedCheckResultType == null) {
                requestedCheckResultType = new ArrayList<CheckResultType>();
            }
            return this.requestedCheckResultType;
        }

    }

}
