/*
 * Wraps a CheckCancelledFault detail bean in a checked exception, so a JAX-WS runtime can map it
 * to and from the SOAP fault named in the annotation. Callers read the detail through
 * getFaultInfo.
 */
package com.belrotia.services.v4.checking;

import javax.xml.ws.WebFault;

@WebFault(name = "CheckCancelledFault", targetNamespace = "http://belrotia.com/")
public class CheckCancelledFault_Exception extends Exception {

  /**
   * Java type that goes as soapenv:Fault detail element.
   */
  private CheckCancelledFault faultInfo;

  public CheckCancelledFault_Exception(String message, CheckCancelledFault faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  /**
   * Also keeps the underlying cause, reachable through getCause.
   */
  public CheckCancelledFault_Exception(String message, CheckCancelledFault faultInfo, Throwable cause) {
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  /**
   * @return returns fault bean: com.belrotia.services.v4.checking.CheckCancelledFault
   */
  public CheckCancelledFault getFaultInfo() {
    return faultInfo;
  }

}
