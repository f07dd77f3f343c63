/*
 * Checked exception wrapping a NoSuchAuthTokenFault detail, mapped by JAX-WS to and from a SOAP
 * fault via the @WebFault name and namespace; getFaultInfo returns the detail passed to a
 * constructor, which may be null.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "NoSuchAuthTokenFault", targetNamespace = "http://belrotia.com/")
public class NoSuchAuthTokenFault_Exception
    extends Exception
{

    private NoSuchAuthTokenFault faultInfo;

    public NoSuchAuthTokenFault_Exception(String message, NoSuchAuthTokenFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoSuchAuthTokenFault_Exception(String message, NoSuchAuthTokenFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoSuchAuthTokenFault getFaultInfo() {
        return faultInfo;
    }

}
