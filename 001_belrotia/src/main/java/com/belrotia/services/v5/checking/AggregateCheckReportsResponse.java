package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aggregateCheckReportsResponse", propOrder = {"_return"})
public class AggregateCheckReportsResponse
{

    // The leading underscore exists because return is a Java keyword. The name attribute maps the
    // field back to the return element, and propOrder must list the Java name _return.
    @XmlElement(name = "return")
    @XmlSchemaType(name = "anyURI")
    protected String _return;

    /**
     * Gibt den Wert der return-Eigenschaft zurück.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReturn()
    {
        // anyURI only marks the schema type; the String is not parsed or checked as a URI here.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReturn(String value)
    {
        this._return = value;
    }

}
