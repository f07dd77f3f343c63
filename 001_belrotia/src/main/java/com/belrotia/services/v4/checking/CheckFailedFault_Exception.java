/*
 * Checked exception that the JAX-WS runtime throws on the client when the service returns the
 * failed-check fault. It keeps the fault message and the empty detail bean.
 */
package com.belrotia.services.v4.checking;

import javax.xml.ws.WebFault;

@WebFault(name = "CheckFailedFault", targetNamespace = "http://belrotia.com/")
public class CheckFailedFault_Exception extends Exception {

    /**
     * This is whatever bean was passed to the constructor, which may be null.
     */
    private CheckFailedFault faultInfo;

    public CheckFailedFault_Exception(String message, CheckFailedFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CheckFailedFault_Exception(String message, CheckFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CheckFailedFault getFaultInfo() {
        return faultInfo;
    }

}
