/*
 * Checked exception that JAX-WS converts to and from the NoSuchAuthTokenFault SOAP fault, holding
 * the detail bean with the message.
 */
package com.belrotia.services.v4.user;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element that clients expect.
 */
@WebFault(
  name = "NoSuchAuthTokenFault",
  targetNamespace = "http://belrotia.com/"
)
public class NoSuchAuthTokenFault_Exception extends java.lang.Exception {

  /**
   * Empty detail type: the exception class itself signals the failure.
   */
  private com.belrotia.services.v4.user.NoSuchAuthTokenFault faultInfo;

  public NoSuchAuthTokenFault_Exception(
      String message, com.belrotia.services.v4.user.NoSuchAuthTokenFault faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  public NoSuchAuthTokenFault_Exception(
      String message,
      com.belrotia.services.v4.user.NoSuchAuthTokenFault faultInfo,
      Throwable cause) {
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  public com.belrotia.services.v4.user.NoSuchAuthTokenFault getFaultInfo() {
    return faultInfo;
  }
}
