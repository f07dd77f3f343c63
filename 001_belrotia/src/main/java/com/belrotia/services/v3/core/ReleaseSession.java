package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for releaseSession complex type.
 * <p>
 * <pre>
 * {@code
 *  <complexType name="releaseSession">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "releaseSession", propOrder = {
    "sessionId"
})
public class ReleaseSession {

    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return {@link String }
     * 
     */
    public String getSessionId() {
        // Null when the input had no sessionId, which minOccurs="0" allows.
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSessionId(String value) {
        // Null omits the element when marshalled, since it is not nillable.
        this.sessionId = value;
    }
}
