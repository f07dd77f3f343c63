package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AttributeInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttributeInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributeValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="beginOffset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="endOffset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeInfo", propOrder = {"attributeName", "attributeValue", "beginOffset", "endOffset"})
public class AttributeInfo
{

    // propOrder fixes the element order on the wire, and every bound field must appear in it.
    // Renaming a field without updating propOrder makes JAXB fail when the context is built.
    protected String attributeName;
    protected String attributeValue;
    // These offsets are primitives, so a missing element and an explicit 0 both read back as 0.
    // Nothing here checks that either offset is non-negative or that beginOffset is at most
    // endOffset.
    protected int beginOffset;
    protected int endOffset;

    /**
     * Gibt den Wert der attributeName-Eigenschaft zurück.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeName()
    {
        return attributeName;
    }

    /**
     * Legt den Wert der attributeName-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeName(String value)
    {
        this.attributeName = value;
    }

    /**
     * Gibt den Wert der attributeValue-Eigenschaft zurück.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeValue()
    {
        return attributeValue;
    }

    /**
     * Legt den Wert der attributeValue-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeValue(String value)
    {
        this.attributeValue = value;
    }

    /**
     * Gets the value of the beginOffset property.
     * 
     */
    public int getBeginOffset()
    {
        return beginOffset;
    }

    /**
     * Sets the value of the beginOffset property.
     * 
     */
    public void setBeginOffset(int value)
    {
        this.beginOffset = value;
    }

    /**
     * Gets the value of the endOffset property.
     * 
     */
    public int getEndOffset()
    {
        return endOffset;
    }

    /**
     * Sets the value of the endOffset property.
     * 
     */
    public void setEndOffset(int value)
    {
        this.endOffset = value;
    }

}
