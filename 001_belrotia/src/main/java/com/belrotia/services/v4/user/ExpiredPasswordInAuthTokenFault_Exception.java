/*
 * Checked exception that JAX-WS converts to and from the ExpiredPasswordInAuthTokenFault SOAP
 * fault. It carries the fault's detail bean alongside the message.
 */
package com.belrotia.services.v4.user;

import javax.xml.ws.WebFault;

@WebFault(
  name = "ExpiredPasswordInAuthTokenFault",
  targetNamespace = "http://belrotia.com/"
)
public class ExpiredPasswordInAuthTokenFault_Exception extends java.lang.Exception {

  /**
   * Fault detail bean. Its type has no child elements, so the meaning lies only in which exception
   * is raised.
   */
  private com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault faultInfo;

  public ExpiredPasswordInAuthTokenFault_Exception(
      String message, com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  public ExpiredPasswordInAuthTokenFault_Exception(
      String message,
      com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault faultInfo,
      Throwable cause) {
    // Keeps the underlying cause chained for stack traces.
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  public com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault getFaultInfo() {
    return faultInfo;
  }
}
