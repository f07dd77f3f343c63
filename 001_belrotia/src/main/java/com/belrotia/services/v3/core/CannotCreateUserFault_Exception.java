/*
 * Checked exception that ICoreService.createUser declares for the CannotCreateUserFault SOAP
 * fault, carrying that fault's JAXB payload bean.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "CannotCreateUserFault", targetNamespace = "http://belrotia.com/")
public class CannotCreateUserFault_Exception extends Exception {
    /**
     * Stored as given by either constructor, with no null check.
     */
    private CannotCreateUserFault faultInfo;

    public CannotCreateUserFault_Exception(String message, CannotCreateUserFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CannotCreateUserFault_Exception(String message, CannotCreateUserFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CannotCreateUserFault getFaultInfo() {
        return faultInfo;
    }
}
