package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RestoreDumpRequestId complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RestoreDumpRequestId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dumpId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestoreDumpRequestId", propOrder = {
    "dumpId"
})
public class RestoreDumpRequestId {

    // With no annotation, the element is unqualified and takes the field name dumpId. A null value
    // is omitted, which matches minOccurs="0".
    protected String dumpId;

    /**
     * Gets the value of the dumpId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDumpId() {
        return dumpId;
    }

    /**
     * Sets the value of the dumpId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDumpId(String value) {
        this.dumpId = value;
    }

}
