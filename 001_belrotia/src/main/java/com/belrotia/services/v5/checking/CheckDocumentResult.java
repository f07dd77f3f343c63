package com.belrotia.services.v5.checking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckDocumentResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckDocumentResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkReportXmlUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="checkReportJsonUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="annotatedInputXmlUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="termHarvestingOlifUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="resultDetails" type="{http://belrotia.com/}resultDetails" minOccurs="0"/>
 *         &lt;element name="languageServerInstance" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDocumentResult", propOrder = {"checkReportXmlUrl", "checkReportJsonUrl",
        "annotatedInputXmlUrl", "termHarvestingOlifUrl", "resultDetails", "languageServerInstance"})
public class CheckDocumentResult
{

    // The JAXBElement wrapper separates a missing element, which leaves the field null, from one
    // that is present. A value set here must carry the QName matching checkReportXmlUrl for JAXB
    // to accept it.
    @XmlElementRef(name = "checkReportXmlUrl", type = JAXBElement.class)
    protected JAXBElement<String> checkReportXmlUrl;
    // All four URL fields are optional anyURI values held as plain Strings. No URI parsing happens
    // in this class.
    @XmlElementRef(name = "checkReportJsonUrl", type = JAXBElement.class)
    protected JAXBElement<String> checkReportJsonUrl;
    @XmlElementRef(name = "annotatedInputXmlUrl", type = JAXBElement.class)
    protected JAXBElement<String> annotatedInputXmlUrl;
    @XmlElementRef(name = "termHarvestingOlifUrl", type = JAXBElement.class)
    protected JAXBElement<String> termHarvestingOlifUrl;
    // The same wrapper rule applies here. Null means no resultDetails element, and getValue on a
    // present element yields the ResultDetails.
    @XmlElementRef(name = "resultDetails", type = JAXBElement.class)
    protected JAXBElement<ResultDetails> resultDetails;
    // This field is required in the schema but is a plain String without a wrapper, so an absent
    // element simply reads as null.
    protected String languageServerInstance;

    /**
     * Gibt den Wert der checkReportXmlUrl-Eigenschaft zurück.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getCheckReportXmlUrl()
    {
        // Returns null when the element was absent; check it before calling getValue.
        return checkReportXmlUrl;
    }

    /**
     * Legt den Wert der checkReportXmlUrl-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setCheckReportXmlUrl(JAXBElement<String> value)
    {
        this.checkReportXmlUrl = value;
    }

    /**
     * Gets the value of the checkReportJsonUrl property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getCheckReportJsonUrl()
    {
        return checkReportJsonUrl;
    }

    /**
     * Sets the value of the checkReportJsonUrl property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setCheckReportJsonUrl(JAXBElement<String> value)
    {
        this.checkReportJsonUrl = value;
    }

    /**
     * Gets the value of the annotatedInputXmlUrl property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAnnotatedInputXmlUrl()
    {
        return annotatedInputXmlUrl;
    }

    /**
     * Sets the value of the annotatedInputXmlUrl property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAnnotatedInputXmlUrl(JAXBElement<String> value)
    {
        this.annotatedInputXmlUrl = value;
    }

    /**
     * Gets the value of the termHarvestingOlifUrl property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getTermHarvestingOlifUrl()
    {
        return termHarvestingOlifUrl;
    }

    /**
     * Sets the value of the termHarvestingOlifUrl property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setTermHarvestingOlifUrl(JAXBElement<String> value)
    {
        this.termHarvestingOlifUrl = value;
    }

    /**
     * Gets the value of the resultDetails property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link ResultDetails }{@code >}
     * 
     */
    public JAXBElement<ResultDetails> getResultDetails()
    {
        return resultDetails;
    }

    /**
     * Sets the value of the resultDetails property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link ResultDetails }{@code >}
     * 
     */
    public void setResultDetails(JAXBElement<ResultDetails> value)
    {
        this.resultDetails = value;
    }

    /**
     * Gets the value of the languageServerInstance property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLanguageServerInstance()
    {
        return languageServerInstance;
    }

    /**
     * Sets the value of the languageServerInstance property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLanguageServerInstance(String value)
    {
        this.languageServerInstance = value;
    }

}
