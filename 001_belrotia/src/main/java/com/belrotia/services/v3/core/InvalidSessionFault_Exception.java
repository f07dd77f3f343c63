/*
 * Checked exception wrapping an InvalidSessionFault detail, mapped by JAX-WS to and from a SOAP
 * fault via the @WebFault name and namespace; getFaultInfo returns the detail passed to a
 * constructor, which may be null.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidSessionFault", targetNamespace = "http://belrotia.com/")
public class InvalidSessionFault_Exception
    extends Exception
{

    private InvalidSessionFault faultInfo;

    public InvalidSessionFault_Exception(String message, InvalidSessionFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidSessionFault_Exception(String message, InvalidSessionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidSessionFault getFaultInfo() {
        return faultInfo;
    }

}
