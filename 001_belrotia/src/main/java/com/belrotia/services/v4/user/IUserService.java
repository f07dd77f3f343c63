/*
 * Client- and server-side JAX-WS contract for the user service: the parameters of each operation
 * are packed into a request wrapper bean, and its result is unpacked from a response wrapper bean.
 * Every operation takes an authToken as its first parameter and can fail with the same three
 * checked faults, for an expired password, an unknown token or an unknown user. Callers therefore
 * handle the same set of faults no matter which privilege or property call they make.
 */
package com.belrotia.services.v4.user;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Ties the port type to the service namespace. Renaming either value breaks the match with
 * deployed endpoints.
 */
@WebService(
  targetNamespace = "http://belrotia.com/",
  name = "IUserService"
)
@XmlSeeAlso({ObjectFactory.class})
public interface IUserService {

  // Returns a primitive boolean, so the result element has to be present in the reply. The empty
  // result namespace leaves the "return" element unqualified.
  @WebMethod
  @WebResult(targetNamespace = "")
  @RequestWrapper(
    localName = "hasNamedPrivilege",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.HasNamedPrivilege"
  )
  @ResponseWrapper(
    localName = "hasNamedPrivilegeResponse",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.HasNamedPrivilegeResponse"
  )
  public boolean hasNamedPrivilege(
      @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/") String authToken,
      @WebParam(name = "privilegeName", targetNamespace = "http://belrotia.com/") String privilegeName)
      throws ExpiredPasswordInAuthTokenFault_Exception,
          NoSuchAuthTokenFault_Exception,
          NoSuchUserInAuthTokenFault_Exception;

  // Declares no result, so the reply is only the storeUserPropertiesResponse wrapper. The
  // properties travel as a single StoreUserPropertiesRequest element rather than as separate
  // parameters.
  @WebMethod
  @RequestWrapper(
    localName = "storeUserProperties",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.StoreUserProperties"
  )
  @ResponseWrapper(
    localName = "storeUserPropertiesResponse",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.StoreUserPropertiesResponse"
  )
  public void storeUserProperties(
      @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/") String authToken,
      @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
          StoreUserPropertiesRequest request)
      throws ExpiredPasswordInAuthTokenFault_Exception,
          NoSuchAuthTokenFault_Exception,
          NoSuchUserInAuthTokenFault_Exception;

  // The list is built from the repeated "return" elements of GetGrantedPrivilegesResponse. Because
  // that getter creates a list when none exists, a reply with no elements reads as an empty list.
  @WebMethod
  @WebResult(targetNamespace = "")
  @RequestWrapper(
    localName = "getGrantedPrivileges",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetGrantedPrivileges"
  )
  @ResponseWrapper(
    localName = "getGrantedPrivilegesResponse",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetGrantedPrivilegesResponse"
  )
  public java.util.List<java.lang.String> getGrantedPrivileges(
      @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/") String authToken)
      throws ExpiredPasswordInAuthTokenFault_Exception,
          NoSuchAuthTokenFault_Exception,
          NoSuchUserInAuthTokenFault_Exception;

  // Looks up one named property. A missing or unknown propertyName is not one of the declared
  // faults here, so it cannot be reported through them.
  @WebMethod
  @WebResult(targetNamespace = "")
  @RequestWrapper(
    localName = "getUserProperty",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetUserProperty"
  )
  @ResponseWrapper(
    localName = "getUserPropertyResponse",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetUserPropertyResponse"
  )
  public java.lang.String getUserProperty(
      @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/") String authToken,
      @WebParam(name = "propertyName", targetNamespace = "http://belrotia.com/") String propertyName)
      throws ExpiredPasswordInAuthTokenFault_Exception,
          NoSuchAuthTokenFault_Exception,
          NoSuchUserInAuthTokenFault_Exception;

  // Same wire shape as getGrantedPrivileges, with repeated "return" strings. Only the wrapper
  // element names and classes tell the two operations apart.
  @WebMethod
  @WebResult(targetNamespace = "")
  @RequestWrapper(
    localName = "getAllAvailablePrivileges",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetAllAvailablePrivileges"
  )
  @ResponseWrapper(
    localName = "getAllAvailablePrivilegesResponse",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetAllAvailablePrivilegesResponse"
  )
  public java.util.List<java.lang.String> getAllAvailablePrivileges(
      @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/") String authToken)
      throws ExpiredPasswordInAuthTokenFault_Exception,
          NoSuchAuthTokenFault_Exception,
          NoSuchUserInAuthTokenFault_Exception;

  // The response wrapper declares its result as minOccurs=0, so callers may receive null instead
  // of a UserPropertiesResult.
  @WebMethod
  @WebResult(targetNamespace = "")
  @RequestWrapper(
    localName = "getUserProperties",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetUserProperties"
  )
  @ResponseWrapper(
    localName = "getUserPropertiesResponse",
    targetNamespace = "http://belrotia.com/",
    className = "com.belrotia.services.v4.user.GetUserPropertiesResponse"
  )
  public UserPropertiesResult getUserProperties(
      @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/") String authToken)
      throws ExpiredPasswordInAuthTokenFault_Exception,
          NoSuchAuthTokenFault_Exception,
          NoSuchUserInAuthTokenFault_Exception;
}
