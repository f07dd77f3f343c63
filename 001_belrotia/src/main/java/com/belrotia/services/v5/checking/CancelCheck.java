package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="checkId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelCheck", propOrder = {"sessionId", "checkId"})
public class CancelCheck
{

    // sessionId is qualified with the namespace given here. A peer sending it unqualified or in
    // another namespace leaves the field null.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;

    // checkId is a single string rather than a list, so one cancel names exactly one check.
    // AggregateCheckReports uses a repeating checkIds instead.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String checkId;

    /**
     * Gibt den Wert der sessionId-Eigenschaft zurück.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSessionId()
    {
        return sessionId;
    }

    /**
     * Legt den Wert der sessionId-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSessionId(String value)
    {
        this.sessionId = value;
    }

    /**
     * Gibt den Wert der checkId-Eigenschaft zurück.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCheckId()
    {
        return checkId;
    }

    /**
     * Legt den Wert der checkId-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCheckId(String value)
    {
        this.checkId = value;
    }

}
