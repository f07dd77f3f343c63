/*
 * Checked exception that JAX-WS raises on the client when the service returns an
 * InvalidSessionFault. It carries that fault's bean alongside the message.
 */
package com.belrotia.services.v3.feedback;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidSessionFault", targetNamespace = "http://belrotia.com/")
public class InvalidSessionFault_Exception extends Exception {
    
    /**
     * The fault bean has no fields, so it only marks the fault type.
     */
    private com.belrotia.services.v3.feedback.InvalidSessionFault faultInfo;

    public InvalidSessionFault_Exception(String message, com.belrotia.services.v3.feedback.InvalidSessionFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidSessionFault_Exception(String message, com.belrotia.services.v3.feedback.InvalidSessionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.belrotia.services.v3.feedback.InvalidSessionFault getFaultInfo() {
        return faultInfo;
    }
}
