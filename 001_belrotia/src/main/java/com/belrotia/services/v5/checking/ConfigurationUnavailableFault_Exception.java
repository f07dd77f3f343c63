/*
 * Checked exception that JAX-WS raises in place of a ConfigurationUnavailableFault SOAP fault. It
 * pairs the fault message with the field-less detail bean, which getFaultInfo returns.
 */
package com.belrotia.services.v5.checking;

import javax.xml.ws.WebFault;

@WebFault(name = "ConfigurationUnavailableFault", targetNamespace = "http://belrotia.com/")
public class ConfigurationUnavailableFault_Exception
    extends Exception {

    /**
     * Stored exactly as given, so it is null when the constructor received null.
     */
    private ConfigurationUnavailableFault faultInfo;

    public ConfigurationUnavailableFault_Exception(String message, ConfigurationUnavailableFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ConfigurationUnavailableFault_Exception(String message, ConfigurationUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ConfigurationUnavailableFault getFaultInfo() {
        return faultInfo;
    }

}
