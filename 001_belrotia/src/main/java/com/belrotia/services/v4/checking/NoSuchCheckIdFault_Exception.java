package com.belrotia.services.v4.checking;

import javax.xml.ws.WebFault;

/**
 * Thrown for the NoSuchCheckIdFault SOAP fault; name and targetNamespace must match the WSDL fault
 * element for JAX-WS to map it here.
 */
@WebFault(name = "NoSuchCheckIdFault", targetNamespace = "http://belrotia.com/")
public class NoSuchCheckIdFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoSuchCheckIdFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public NoSuchCheckIdFault_Exception(String message, NoSuchCheckIdFault faultInfo) {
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
    public NoSuchCheckIdFault_Exception(String message, NoSuchCheckIdFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.belrotia.services.v4.checking.NoSuchCheckIdFault
     */
    public NoSuchCheckIdFault getFaultInfo() {
        return faultInfo;
    }

}
