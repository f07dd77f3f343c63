/*
 * Checked exception wrapping an InvalidUsernameFault detail, mapped by JAX-WS to and from a SOAP
 * fault via the @WebFault name and namespace; getFaultInfo returns the detail passed to a
 * constructor, which may be null.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidUsernameFault", targetNamespace = "http://belrotia.com/")
public class InvalidUsernameFault_Exception
    extends Exception
{

    private InvalidUsernameFault faultInfo;

    public InvalidUsernameFault_Exception(String message, InvalidUsernameFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidUsernameFault_Exception(String message, InvalidUsernameFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidUsernameFault getFaultInfo() {
        return faultInfo;
    }

}
