/*
 * Checked exception that JAX-WS converts to and from the NoSuchUserInAuthTokenFault SOAP fault,
 * holding the detail bean together with a message.
 */
package com.belrotia.services.v4.user;

import javax.xml.ws.WebFault;

/**
 * Changing the name or namespace would stop clients from matching the fault.
 */
@WebFault(
  name = "NoSuchUserInAuthTokenFault",
  targetNamespace = "http://belrotia.com/"
)
public class NoSuchUserInAuthTokenFault_Exception extends java.lang.Exception {

  private com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault faultInfo;

  public NoSuchUserInAuthTokenFault_Exception(
      String message, com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  public NoSuchUserInAuthTokenFault_Exception(
      String message,
      com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault faultInfo,
      Throwable cause) {
    // Chains the cause so the original failure stays visible in traces.
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  public com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault getFaultInfo() {
    return faultInfo;
  }
}
