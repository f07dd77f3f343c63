package com.belrotia.services.v4.checking;

import javax.xml.ws.WebFault;

/**
 * Thrown for the NoSuchCheckResultFault SOAP fault; name and targetNamespace must match the WSDL
 * fault element for JAX-WS to map it here.
 */
@WebFault(name = "NoSuchCheckResultFault", targetNamespace = "http://belrotia.com/")
public class NoSuchCheckResultFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoSuchCheckResultFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public NoSuchCheckResultFault_Exception(String message, NoSuchCheckResultFault faultInfo) {
        super(message);
        // Kept as passed; may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public NoSuchCheckResultFault_Exception(String message, NoSuchCheckResultFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.belrotia.services.v4.checking.NoSuchCheckResultFault
     */
    public NoSuchCheckResultFault getFaultInfo() {
        return faultInfo;
    }

}
