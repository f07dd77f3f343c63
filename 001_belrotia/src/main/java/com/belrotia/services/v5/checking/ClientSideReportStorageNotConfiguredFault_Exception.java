/*
 * Maps the ClientSideReportStorageNotConfiguredFault SOAP fault to a checked exception, so any
 * port method that declares it forces callers to handle it. getFaultInfo returns the empty detail
 * bean.
 */
package com.belrotia.services.v5.checking;

import javax.xml.ws.WebFault;

@WebFault(name = "ClientSideReportStorageNotConfiguredFault", targetNamespace = "http://belrotia.com/")
public class ClientSideReportStorageNotConfiguredFault_Exception
    extends Exception {

    private ClientSideReportStorageNotConfiguredFault faultInfo;

    public ClientSideReportStorageNotConfiguredFault_Exception(String message, ClientSideReportStorageNotConfiguredFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces alongside the message and detail bean.
     */
    public ClientSideReportStorageNotConfiguredFault_Exception(String message, ClientSideReportStorageNotConfiguredFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ClientSideReportStorageNotConfiguredFault getFaultInfo() {
        return faultInfo;
    }

}
