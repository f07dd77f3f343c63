/*
 * Checked exception wrapping a NoSuchUserInAuthTokenFault detail, which JAX-WS maps to and from a
 * SOAP fault through the @WebFault name and namespace; getFaultInfo returns whatever detail object
 * a constructor received, null included.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "NoSuchUserInAuthTokenFault", targetNamespace = "http://belrotia.com/")
public class NoSuchUserInAuthTokenFault_Exception
    extends Exception
{

    private NoSuchUserInAuthTokenFault faultInfo;

    public NoSuchUserInAuthTokenFault_Exception(String message, NoSuchUserInAuthTokenFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoSuchUserInAuthTokenFault_Exception(String message, NoSuchUserInAuthTokenFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoSuchUserInAuthTokenFault getFaultInfo() {
        return faultInfo;
    }

}
