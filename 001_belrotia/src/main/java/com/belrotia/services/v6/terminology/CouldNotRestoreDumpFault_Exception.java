/*
 * Turns the empty CouldNotRestoreDumpFault bean into a checked exception for the web service fault
 * of the same name; since the bean has no fields, only the message and any chained cause describe
 * what went wrong.
 */
package com.belrotia.services.v6.terminology;

import javax.xml.ws.WebFault;

@WebFault(name = "CouldNotRestoreDumpFault", targetNamespace = "http://belrotia.com/")
public class CouldNotRestoreDumpFault_Exception
        extends Exception {

    private CouldNotRestoreDumpFault faultInfo;

    public CouldNotRestoreDumpFault_Exception(String message,
            CouldNotRestoreDumpFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CouldNotRestoreDumpFault_Exception(String message,
            CouldNotRestoreDumpFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CouldNotRestoreDumpFault getFaultInfo() {
        return faultInfo;
    }

}
