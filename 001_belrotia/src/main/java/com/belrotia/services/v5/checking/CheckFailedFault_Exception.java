/*
 * Checked exception that carries a CheckFailedFault bean as its fault detail, bound by @WebFault
 * to the CheckFailedFault element. The bean is stored without any check, null included, and
 * getFaultInfo hands back that same reference.
 */
package com.belrotia.services.v5.checking;

import javax.xml.ws.WebFault;

@WebFault(name = "CheckFailedFault", targetNamespace = "http://belrotia.com/")
public class CheckFailedFault_Exception extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private CheckFailedFault faultInfo;

    public CheckFailedFault_Exception(String message, CheckFailedFault faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Variant that also chains the underlying cause to the exception.
     */
    public CheckFailedFault_Exception(String message, CheckFailedFault faultInfo, Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return returns fault bean: com.belrotia.services.v5.checking.CheckFailedFault
     */
    public CheckFailedFault getFaultInfo()
    {
        return faultInfo;
    }

}
