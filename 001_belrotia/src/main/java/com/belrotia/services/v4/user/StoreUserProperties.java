package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storeUserProperties complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="storeUserProperties">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="request" type="{http://belrotia.com/}StoreUserPropertiesRequest" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storeUserProperties", propOrder = {
    "authToken",
    "request"
})
public class StoreUserProperties {

    // The explicit namespace makes this child element qualified. The package-level @XmlSchema sets
    // no elementFormDefault, so unannotated fields elsewhere in this package are written without a
    // namespace.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String authToken;
    // A null value here is omitted from the XML, which the schema allows with minOccurs="0".
    // propOrder fixes authToken before request.
    @XmlElement(namespace = "http://belrotia.com/")
    protected StoreUserPropertiesRequest request;

    /**
     * Gets the value of the authToken property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Sets the value of the authToken property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAuthToken(String value) {
        this.authToken = value;
    }

    /**
     * Gets the value of the request property.
     *
     * @return possible object is {@link StoreUserPropertiesRequest }
     *
     */
    public StoreUserPropertiesRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     *
     * @param value allowed object is {@link StoreUserPropertiesRequest }
     *
     */
    public void setRequest(StoreUserPropertiesRequest value) {
        this.request = value;
    }

}
