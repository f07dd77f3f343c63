package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find all terms with surface, language, domain and/or the given entryId.
 * 
 * <p>Java class for findTerms complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findTerms">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}sessionId"/>
 *         &lt;element ref="{http://belrotia.com/}request"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findTerms", propOrder = {
    "sessionId",
    "request"
})
public class FindTerms {

    // sessionId is bound in the service namespace, not left unqualified. This matches the schema's
    // element ref, so changing the namespace stops incoming sessionId elements from being matched.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // The request element uses the same namespace as sessionId. propOrder writes sessionId before
    // request, as the schema sequence requires.
    @XmlElement(namespace = "http://belrotia.com/")
    protected FindTermsRequest request;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link FindTermsRequest }
     *     
     */
    public FindTermsRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link FindTermsRequest }
     *     
     */
    public void setRequest(FindTermsRequest value) {
        this.request = value;
    }

}
