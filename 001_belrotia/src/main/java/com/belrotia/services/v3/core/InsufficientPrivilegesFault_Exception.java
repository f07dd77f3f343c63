/*
 * Checked exception that carries an InsufficientPrivilegesFault detail object; the @WebFault
 * annotation ties it to that fault element and namespace, so JAX-WS can map it to and from a SOAP
 * fault.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "InsufficientPrivilegesFault", targetNamespace = "http://belrotia.com/")
public class InsufficientPrivilegesFault_Exception
    extends Exception
{

    private InsufficientPrivilegesFault faultInfo;

    public InsufficientPrivilegesFault_Exception(String message, InsufficientPrivilegesFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * The cause is kept only as the Java exception cause, apart from the fault detail.
     */
    public InsufficientPrivilegesFault_Exception(String message, InsufficientPrivilegesFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InsufficientPrivilegesFault getFaultInfo() {
        return faultInfo;
    }

}
