package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportTerminologyRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ImportTerminologyRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="configurationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceReferenceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="deployTerminologyAfterImport" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportTerminologyRequest", propOrder = {
    "configurationName",
    "sourceReferenceName",
    "data",
    "deployTerminologyAfterImport"
})
public class ImportTerminologyRequest {

    // configurationName, sourceReferenceName and data are required by the schema. This class still
    // accepts null for each of them.
    @XmlElement(required = true)
    protected String configurationName;
    @XmlElement(required = true)
    protected String sourceReferenceName;
    // data maps to base64Binary, so the bytes are base64 encoded in the XML and decoded back into
    // this array.
    @XmlElement(required = true)
    protected byte[] data;
    // This flag is a primitive, so it defaults to false and is always written. It asks for a
    // deploy after the import.
    protected boolean deployTerminologyAfterImport;

    /**
     * Gets the value of the configurationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfigurationName() {
        return configurationName;
    }

    /**
     * Sets the value of the configurationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfigurationName(String value) {
        this.configurationName = value;
    }

    /**
     * Gets the value of the sourceReferenceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceReferenceName() {
        return sourceReferenceName;
    }

    /**
     * Sets the value of the sourceReferenceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceReferenceName(String value) {
        this.sourceReferenceName = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getData() {
        // This returns the stored array itself, so changes made by the caller affect this request.
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setData(byte[] value) {
        // The array is kept by reference, not copied. Changing it after the call also changes what
        // is sent.
        this.data = ((byte[]) value);
    }

    /**
     * Gets the value of the deployTerminologyAfterImport property.
     * 
     */
    public boolean isDeployTerminologyAfterImport() {
        return deployTerminologyAfterImport;
    }

    /**
     * Sets the value of the deployTerminologyAfterImport property.
     * 
     */
    public void setDeployTerminologyAfterImport(boolean value) {
        this.deployTerminologyAfterImport = value;
    }

}
