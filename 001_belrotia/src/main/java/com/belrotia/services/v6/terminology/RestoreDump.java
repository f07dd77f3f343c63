package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for restoreDump complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="restoreDump">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified" nillable="false"/>
 *         &lt;element name="dumpRestoreRequest" type="{http://belrotia.com/}RestoreDumpRequest" minOccurs="0" form="qualified" nillable="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restoreDump", propOrder = {
    "sessionId",
    "dumpRestoreRequest"
})
public class RestoreDump {

    // The explicit namespace qualifies this element, as form="qualified" requires. The package
    // schema leaves other local elements unqualified.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // May be null, since minOccurs is 0. This uses the same RestoreDumpRequest type as the submit
    // variant, so changes to that type affect both operations.
    @XmlElement(namespace = "http://belrotia.com/")
    protected RestoreDumpRequest dumpRestoreRequest;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the dumpRestoreRequest property.
     * 
     * @return possible object is {@link RestoreDumpRequest }
     * 
     */
    public RestoreDumpRequest getDumpRestoreRequest() {
        return dumpRestoreRequest;
    }

    /**
     * Sets the value of the dumpRestoreRequest property.
     * 
     * @param value
     *            allowed object is {@link RestoreDumpRequest }
     * 
     */
    public void setDumpRestoreRequest(RestoreDumpRequest value) {
        this.dumpRestoreRequest = value;
    }

}
