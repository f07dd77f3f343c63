/*
 * Checked exception wrapping a LicensingFault detail, mapped by JAX-WS to and from a SOAP fault
 * via the @WebFault name and namespace; getFaultInfo returns the detail a constructor received,
 * possibly null.
 */
package com.belrotia.services.v3.core;

import javax.xml.ws.WebFault;

@WebFault(name = "LicensingFault", targetNamespace = "http://belrotia.com/")
public class LicensingFault_Exception
    extends Exception
{

    private LicensingFault faultInfo;

    public LicensingFault_Exception(String message, LicensingFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LicensingFault_Exception(String message, LicensingFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LicensingFault getFaultInfo() {
        return faultInfo;
    }

}
