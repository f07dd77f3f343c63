/*
 * Checked exception that the ICoreService proxy throws when the service answers with an
 * ExpiredPasswordInAuthTokenFault, holding that fault's JAXB payload for callers to read through
 * getFaultInfo.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "ExpiredPasswordInAuthTokenFault", targetNamespace = "http://belrotia.com/")
public class ExpiredPasswordInAuthTokenFault_Exception extends Exception {
    private ExpiredPasswordInAuthTokenFault faultInfo;

    public ExpiredPasswordInAuthTokenFault_Exception(String message, ExpiredPasswordInAuthTokenFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause as well as the message and payload.
     */
    public ExpiredPasswordInAuthTokenFault_Exception(String message, ExpiredPasswordInAuthTokenFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ExpiredPasswordInAuthTokenFault getFaultInfo() {
        return faultInfo;
    }
}
