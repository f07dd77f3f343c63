package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserMetadataIncompleteFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserMetadataIncompleteFault", propOrder = {
        "userMetadataEditUrl"
})
public class UserMetadataIncompleteFault {

    // Required and nillable, so the element is always written and a null goes out as xsi:nil. The
    // anyURI value is kept as an unchecked String.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "anyURI")
    protected String userMetadataEditUrl;

    /**
     * Gets the value of the userMetadataEditUrl property.
     */
    public String getUserMetadataEditUrl() {
        return userMetadataEditUrl;
    }

    /**
     * Sets the value of the userMetadataEditUrl property.
     */
    public void setUserMetadataEditUrl(String value) {
        this.userMetadataEditUrl = value;
    }

}
