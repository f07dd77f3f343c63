package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for submitCreateDumpRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="submitCreateDumpRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified" nillable="false"/>
 *         &lt;element name="dumpCreationRequest" type="{http://belrotia.com/}DumpCreationRequest" minOccurs="0" form="qualified" nillable="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitCreateDumpRequest", propOrder = {
    "sessionId",
    "dumpCreationRequest"
})
public class SubmitCreateDumpRequest {

    // The explicit namespace qualifies the element as form="qualified" requires. The package
    // default leaves unannotated local elements unqualified, so removing this would change the
    // wire name.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    // May be null, since minOccurs is 0; a null request is omitted from the message rather than
    // sent as nil.
    @XmlElement(namespace = "http://belrotia.com/")
    protected DumpCreationRequest dumpCreationRequest;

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
     * Gets the value of the dumpCreationRequest property.
     * 
     * @return possible object is {@link DumpCreationRequest }
     * 
     */
    public DumpCreationRequest getDumpCreationRequest() {
        return dumpCreationRequest;
    }

    /**
     * Sets the value of the dumpCreationRequest property.
     * 
     * @param value
     *            allowed object is {@link DumpCreationRequest }
     * 
     */
    public void setDumpCreationRequest(DumpCreationRequest value) {
        this.dumpCreationRequest = value;
    }

}
