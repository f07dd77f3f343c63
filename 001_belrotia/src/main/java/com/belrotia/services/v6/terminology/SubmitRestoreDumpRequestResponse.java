package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for submitRestoreDumpRequestResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="submitRestoreDumpRequestResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://belrotia.com/}RestoreDumpRequestId" minOccurs="0" nillable="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitRestoreDumpRequestResponse", propOrder = {
    "_return"
})
public class SubmitRestoreDumpRequestResponse {

    // Bound to "return", a Java keyword. The field is null when the reply carries no return
    // element.
    @XmlElement(name = "return")
    protected RestoreDumpRequestId _return;

    /**
     * Gets the value of the return property.
     * 
     * @return possible object is {@link RestoreDumpRequestId }
     * 
     */
    public RestoreDumpRequestId getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *            allowed object is {@link RestoreDumpRequestId }
     * 
     */
    public void setReturn(RestoreDumpRequestId value) {
        this._return = value;
    }

}
