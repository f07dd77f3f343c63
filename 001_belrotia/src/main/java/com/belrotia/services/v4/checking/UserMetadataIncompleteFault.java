package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserMetadataIncompleteFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserMetadataIncompleteFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userMetadataEditUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserMetadataIncompleteFault", propOrder = {
    "userMetadataEditUrl"
})
public class UserMetadataIncompleteFault {

    // Because the element is both required and nillable, a null URL is still written, as an empty
    // element marked xsi:nil, rather than left out. The setter does not check the anyURI type; any
    // string is stored as given.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "anyURI")
    protected String userMetadataEditUrl;

    /**
     * Gets the value of the userMetadataEditUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserMetadataEditUrl() {
        return userMetadataEditUrl;
    }

    /**
     * Sets the value of the userMetadataEditUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserMetadataEditUrl(String value) {
        this.userMetadataEditUrl = value;
    }

}
