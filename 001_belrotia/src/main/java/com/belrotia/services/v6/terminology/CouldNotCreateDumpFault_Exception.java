/*
 * Wraps the empty CouldNotCreateDumpFault bean in a checked exception so this web service fault
 * can be thrown and caught; the bean holds no data, so the message and optional cause carry the
 * details.
 */
package com.belrotia.services.v6.terminology;

import javax.xml.ws.WebFault;

@WebFault(name = "CouldNotCreateDumpFault", targetNamespace = "http://belrotia.com/")
public class CouldNotCreateDumpFault_Exception
        extends Exception {

    private CouldNotCreateDumpFault faultInfo;

    public CouldNotCreateDumpFault_Exception(String message,
            CouldNotCreateDumpFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CouldNotCreateDumpFault_Exception(String message,
            CouldNotCreateDumpFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CouldNotCreateDumpFault getFaultInfo() {
        return faultInfo;
    }

}
