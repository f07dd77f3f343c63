package com.belrotia.services.v6.terminology;

import javax.xml.ws.WebFault;

/**
 * The name and namespace tie this exception to the TerminologyExportFault detail element. They
 * must match the service description for a SOAP fault to map to this class.
 */
@WebFault(name = "TerminologyExportFault", targetNamespace = "http://belrotia.com/")
public class TerminologyExportFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private TerminologyExportFault faultInfo;

    /**
     * @param message
     *            Identifies the reason of the fault
     * @param faultInfo
     *            Provides a description of the fault
     */
    public TerminologyExportFault_Exception(String message, TerminologyExportFault faultInfo) {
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
    public TerminologyExportFault_Exception(String message, TerminologyExportFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return Provides a description of the fault
     */
    public TerminologyExportFault getFaultInfo() {
        return faultInfo;
    }

}
