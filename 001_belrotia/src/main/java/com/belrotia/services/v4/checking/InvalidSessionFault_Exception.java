package com.belrotia.services.v4.checking;

import javax.xml.ws.WebFault;

/**
 * Thrown for the InvalidSessionFault SOAP fault; name and targetNamespace must match the fault
 * element in the WSDL for JAX-WS to map the fault to this class.
 */
@WebFault(name = "InvalidSessionFault", targetNamespace = "http://belrotia.com/")
public class InvalidSessionFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidSessionFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidSessionFault_Exception(String message, InvalidSessionFault faultInfo) {
        super(message);
        // Stored as passed, so getFaultInfo returns null if null was given.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidSessionFault_Exception(String message, InvalidSessionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.belrotia.services.v4.checking.InvalidSessionFault
     */
    public InvalidSessionFault getFaultInfo() {
        return faultInfo;
    }

}
