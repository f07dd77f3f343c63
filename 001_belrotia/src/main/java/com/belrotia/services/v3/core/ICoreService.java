/*
 * Declares the version 3 core operations as a JAX-WS service endpoint interface;
 * CoreService.getCorePort returns a proxy that implements it, so each call here becomes one SOAP
 * request and response. Every operation is wrapped: its parameters are marshalled into the class
 * named in RequestWrapper, and its result is read from the return field of the ResponseWrapper
 * class, such as GetBroadcastMessagesResponse holding a BroadcastMessagesResult. Each declared
 * checked exception stands for a SOAP fault the server may send. getAuthToken returns a String,
 * and getSignatureChallenge and requestSession each take one named authToken; requestSession
 * returns a String, and getBroadcastMessages and releaseSession each take one named sessionId.
 */
package com.belrotia.services.v3.core;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The targetNamespace here, the one on every WebParam and the ones in the RequestWrapper and
 * ResponseWrapper annotations have to agree with the WSDL and with the package's XmlSchema
 * namespace. XmlSeeAlso pulls ObjectFactory into the JAXB context so the wrapper and fault beans
 * can be bound. Each WebParam name equals a field of the matching request wrapper; for example,
 * createUser's username, password and passwordEncryptionScheme appear in CreateUser, so renaming
 * one means renaming the other. Operations with no parameters use empty request wrappers such as
 * GetServerVersion, and createUser, which returns void, uses the empty CreateUserResponse.
 */
@WebService(targetNamespace = "http://belrotia.com/", name = "ICoreService")
@XmlSeeAlso({ObjectFactory.class})
public interface ICoreService {

    /**
     * 
     * @param authToken
     * @param request
     * @return
     *     returns java.lang.String
     * @throws ExpiredPasswordInAuthTokenFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     * @throws InvalidSignatureFault_Exception
     * @throws LicensingFault_Exception
     * @throws NoSuchAuthTokenFault_Exception
     * @throws NoSuchUserInAuthTokenFault_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "requestSession", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.RequestSession")
    @ResponseWrapper(localName = "requestSessionResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.RequestSessionResponse")
    @WebMethod
    public String requestSession(
        @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/")
        java.lang.String authToken,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        com.belrotia.services.v3.core.RequestSessionRequest request
    ) throws ExpiredPasswordInAuthTokenFault_Exception, InsufficientPrivilegesFault_Exception, InvalidSignatureFault_Exception, LicensingFault_Exception, NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception;

    /**
     * 
     * @param username
     * @param password
     * @param passwordEncryptionScheme
     * @throws CannotCreateUserFault_Exception
     * @throws InvalidUsernameFault_Exception
     */
    @RequestWrapper(localName = "createUser", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.CreateUser")
    @ResponseWrapper(localName = "createUserResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.CreateUserResponse")
    @WebMethod
    public void createUser(
        @WebParam(name = "username", targetNamespace = "http://belrotia.com/")
        java.lang.String username,
        @WebParam(name = "password", targetNamespace = "http://belrotia.com/")
        java.lang.String password,
        @WebParam(name = "passwordEncryptionScheme", targetNamespace = "http://belrotia.com/")
        java.lang.String passwordEncryptionScheme
    ) throws CannotCreateUserFault_Exception, InvalidUsernameFault_Exception;

    /**
     * 
     * @param sessionId
     * @param lastRequestTimeInMilliseconds
     * @return
     *     returns com.belrotia.services.v3.core.BroadcastMessagesResult
     * @throws InvalidSessionFault_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBroadcastMessages", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetBroadcastMessages")
    @ResponseWrapper(localName = "getBroadcastMessagesResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetBroadcastMessagesResponse")
    @WebMethod
    public BroadcastMessagesResult getBroadcastMessages(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        java.lang.String sessionId,
        @WebParam(name = "lastRequestTimeInMilliseconds", targetNamespace = "http://belrotia.com/")
        long lastRequestTimeInMilliseconds
    ) throws InvalidSessionFault_Exception;

    /**
     * 
     * @return
     *     returns com.belrotia.services.v3.core.ServerSideClientPropertiesResult
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getServerSideClientProperties", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetServerSideClientProperties")
    @ResponseWrapper(localName = "getServerSideClientPropertiesResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetServerSideClientPropertiesResponse")
    @WebMethod
    public ServerSideClientPropertiesResult getServerSideClientProperties();

    /**
     * 
     * @return
     *     returns com.belrotia.services.v3.core.ServerVersionResult
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getServerVersion", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetServerVersion")
    @ResponseWrapper(localName = "getServerVersionResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetServerVersionResponse")
    @WebMethod
    public ServerVersionResult getServerVersion();

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getServerId", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetServerId")
    @ResponseWrapper(localName = "getServerIdResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetServerIdResponse")
    @WebMethod
    public String getServerId();

    /**
     * 
     * @param username
     * @param encryptedOrPlaintextPassword
     * @return
     *     returns java.lang.String
     * @throws InvalidCredentialsFault_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAuthToken", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetAuthToken")
    @ResponseWrapper(localName = "getAuthTokenResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetAuthTokenResponse")
    @WebMethod
    public String getAuthToken(
        @WebParam(name = "username", targetNamespace = "http://belrotia.com/")
        java.lang.String username,
        @WebParam(name = "encryptedOrPlaintextPassword", targetNamespace = "http://belrotia.com/")
        java.lang.String encryptedOrPlaintextPassword
    ) throws InvalidCredentialsFault_Exception;

    /**
     * 
     * @param authToken
     * @return
     *     returns java.lang.String
     * @throws ExpiredPasswordInAuthTokenFault_Exception
     * @throws NoSuchAuthTokenFault_Exception
     * @throws NoSuchUserInAuthTokenFault_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSignatureChallenge", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetSignatureChallenge")
    @ResponseWrapper(localName = "getSignatureChallengeResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.GetSignatureChallengeResponse")
    @WebMethod
    public String getSignatureChallenge(
        @WebParam(name = "authToken", targetNamespace = "http://belrotia.com/")
        java.lang.String authToken
    ) throws ExpiredPasswordInAuthTokenFault_Exception, NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception;

    /**
     * 
     * @param sessionId
     */
    @RequestWrapper(localName = "releaseSession", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.ReleaseSession")
    @ResponseWrapper(localName = "releaseSessionResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.ReleaseSessionResponse")
    @WebMethod
    public void releaseSession(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        java.lang.String sessionId
    );

    /**
     * 
     * @return
     *     returns boolean
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isUserSelfRegistrationEnabled", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.IsUserSelfRegistrationEnabled")
    @ResponseWrapper(localName = "isUserSelfRegistrationEnabledResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.IsUserSelfRegistrationEnabledResponse")
    @WebMethod
    public boolean isUserSelfRegistrationEnabled();

    /**
     * 
     * @return
     *     returns long
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ping", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.Ping")
    @ResponseWrapper(localName = "pingResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.core.PingResponse")
    @WebMethod
    public long ping();
}
