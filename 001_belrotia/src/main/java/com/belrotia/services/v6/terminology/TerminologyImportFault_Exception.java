package com.belrotia.services.v6.terminology;

import javax.xml.ws.WebFault;

/**
 * The name and namespace link this exception to the TerminologyImportFault detail element. They
 * must match the service description for the fault to be mapped here.
 */
@WebFault(name = "TerminologyImportFault", targetNamespace = "http://belrotia.com/")
public class TerminologyImportFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private TerminologyImportFault faultInfo;

    /**
     * @param message
     *            Identifies the reason of the fault
     * @param faultInfo
     *            Provides a description of the fault
     */
    public TerminologyImportFault_Exception(String message, TerminologyImportFault faultInfo) {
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
    public TerminologyImportFault_Exception(String message, TerminologyImportFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return Provides a description of the fault
     */
    public TerminologyImportFault getFaultInfo() {
        return faultInfo;
    }

}
