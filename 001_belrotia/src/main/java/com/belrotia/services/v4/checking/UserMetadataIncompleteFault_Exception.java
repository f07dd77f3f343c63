package com.belrotia.services.v4.checking;

import javax.xml.ws.WebFault;

/**
 * The fault name and namespace must match the fault detail element, so JAX-WS maps that SOAP fault
 * to this exception.
 */
@WebFault(name = "UserMetadataIncompleteFault", targetNamespace = "http://belrotia.com/")
public class UserMetadataIncompleteFault_Exception
        extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private UserMetadataIncompleteFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public UserMetadataIncompleteFault_Exception(String message, UserMetadataIncompleteFault faultInfo) {
        super(message);
        // faultInfo is stored as passed and may be null; getFaultInfo returns it unchanged.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public UserMetadataIncompleteFault_Exception(String message, UserMetadataIncompleteFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.belrotia.services.v4.checking.UserMetadataIncompleteFault
     */
    public UserMetadataIncompleteFault getFaultInfo() {
        return faultInfo;
    }

}
