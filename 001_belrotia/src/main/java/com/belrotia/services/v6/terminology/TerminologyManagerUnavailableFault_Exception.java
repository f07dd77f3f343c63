package com.belrotia.services.v6.terminology;

import javax.xml.ws.WebFault;

/**
 * The name and namespace link this exception to the TerminologyManagerUnavailableFault detail
 * element. They must match the service description for the fault to be mapped to this class.
 */
@WebFault(name = "TerminologyManagerUnavailableFault", targetNamespace = "http://belrotia.com/")
public class TerminologyManagerUnavailableFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private TerminologyManagerUnavailableFault faultInfo;

    /**
     * @param message
     *            Identifies the reason of the fault
     * @param faultInfo
     *            Provides a description of the fault
     */
    public TerminologyManagerUnavailableFault_Exception(String message, TerminologyManagerUnavailableFault faultInfo) {
        super(message);
        // Stored as given, and may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * @param message
     *            Identifies the reason of the fault
     * @param faultInfo
     *            Provides a description of the fault
     * @param cause
     */
    public TerminologyManagerUnavailableFault_Exception(String message, TerminologyManagerUnavailableFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return Provides a description of the fault
     */
    public TerminologyManagerUnavailableFault getFaultInfo() {
        return faultInfo;
    }

}
