package com.belrotia.services.v4.feedback;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault detail element, so JAX-WS maps that SOAP fault to
 * this exception.
 */
@WebFault(name = "InsufficientPrivilegesFault", targetNamespace = "http://belrotia.com/")
public class InsufficientPrivilegesFault_Exception
        extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InsufficientPrivilegesFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InsufficientPrivilegesFault_Exception(String message, InsufficientPrivilegesFault faultInfo) {
        super(message);
        // The fault bean has no fields, so faultInfo only marks the fault type. It is stored as
        // passed, possibly null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public InsufficientPrivilegesFault_Exception(String message, InsufficientPrivilegesFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.belrotia.services.v4.feedback.InsufficientPrivilegesFault
     */
    public InsufficientPrivilegesFault getFaultInfo() {
        return faultInfo;
    }

}
