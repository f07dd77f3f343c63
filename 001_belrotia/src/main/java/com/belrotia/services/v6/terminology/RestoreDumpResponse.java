package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for restoreDumpResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="restoreDumpResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://belrotia.com/}RestoreDumpResult" minOccurs="0" nillable="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restoreDumpResponse", propOrder = {
    "_return"
})
public class RestoreDumpResponse {

    // Bound to the element "return", a Java keyword, hence the underscore. The field is null when
    // the reply carries no return element, so callers must check before reading the timings.
    @XmlElement(name = "return")
    protected RestoreDumpResult _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link RestoreDumpResult }
     * 
     */
    public RestoreDumpResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *            allowed object is {@link RestoreDumpResult }
     * 
     */
    public void setReturn(RestoreDumpResult value) {
        this._return = value;
    }

}
