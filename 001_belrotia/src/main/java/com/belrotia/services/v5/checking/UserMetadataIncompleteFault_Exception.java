/*
 * Carries an UserMetadataIncompleteFault as a checked exception so the web service fault of that
 * name can be thrown and caught, with getFaultInfo() returning the bean given to the constructor.
 */
package com.belrotia.services.v5.checking;

import javax.xml.ws.WebFault;

@WebFault(name = "UserMetadataIncompleteFault", targetNamespace = "http://belrotia.com/")
public class UserMetadataIncompleteFault_Exception
        extends Exception {

    private UserMetadataIncompleteFault faultInfo;

    public UserMetadataIncompleteFault_Exception(String message,
            UserMetadataIncompleteFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for chaining.
     */
    public UserMetadataIncompleteFault_Exception(String message,
            UserMetadataIncompleteFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UserMetadataIncompleteFault getFaultInfo() {
        return faultInfo;
    }

}
