package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCreateDumpResultResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCreateDumpResultResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://belrotia.com/}DumpCreationResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCreateDumpResultResponse", propOrder = {
    "_return"
})
public class GetCreateDumpResultResponse {

    // The field is named _return because return is a Java keyword. name maps it back to the XML
    // element return. It is optional, so null is a valid value.
    @XmlElement(name = "return")
    protected DumpCreationResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DumpCreationResult }
     *     
     */
    public DumpCreationResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DumpCreationResult }
     *     
     */
    public void setReturn(DumpCreationResult value) {
        this._return = value;
    }

}
