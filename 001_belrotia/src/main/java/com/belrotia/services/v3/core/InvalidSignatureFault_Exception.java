/*
 * Checked exception wrapping an InvalidSignatureFault detail, which JAX-WS maps to and from a SOAP
 * fault through the @WebFault name and namespace; getFaultInfo returns whatever detail object a
 * constructor received, null included.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidSignatureFault", targetNamespace = "http://belrotia.com/")
public class InvalidSignatureFault_Exception
    extends Exception
{

    private InvalidSignatureFault faultInfo;

    public InvalidSignatureFault_Exception(String message, InvalidSignatureFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidSignatureFault_Exception(String message, InvalidSignatureFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidSignatureFault getFaultInfo() {
        return faultInfo;
    }

}
