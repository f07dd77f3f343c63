/*
 * Checked exception wrapping an InvalidCredentialsFault detail, which JAX-WS maps to and from a
 * SOAP fault through the @WebFault name and namespace; getFaultInfo returns whatever detail object
 * a constructor received, null included.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidCredentialsFault", targetNamespace = "http://belrotia.com/")
public class InvalidCredentialsFault_Exception
    extends Exception
{

    private InvalidCredentialsFault faultInfo;

    public InvalidCredentialsFault_Exception(String message, InvalidCredentialsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidCredentialsFault_Exception(String message, InvalidCredentialsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidCredentialsFault getFaultInfo() {
        return faultInfo;
    }

}
