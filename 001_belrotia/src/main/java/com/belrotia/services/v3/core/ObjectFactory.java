package com.belrotia.services.v3.core;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.belrotia.services.v3.core package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetServerId_QNAME = new QName("http://belrotia.com/", "getServerId");
    /**
     * The element name comes from this string, not from the Java class name. Renaming
     * GetServerIdResponse leaves the wire name unchanged. Editing the string changes the wire name
     * for every party that exchanges this element.
     */
    private final static QName _GetServerIdResponse_QNAME = new QName("http://belrotia.com/", "getServerIdResponse");
    private final static QName _GetSignatureChallenge_QNAME = new QName("http://belrotia.com/", "getSignatureChallenge");
    private final static QName _PingResponse_QNAME = new QName("http://belrotia.com/", "pingResponse");
    private final static QName _ClientInfo_QNAME = new QName("http://belrotia.com/", "clientInfo");
    private final static QName _NoSuchAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchAuthTokenFault");
    private final static QName _InvalidUsernameFault_QNAME = new QName("http://belrotia.com/", "InvalidUsernameFault");
    private final static QName _IsUserSelfRegistrationEnabled_QNAME = new QName("http://belrotia.com/", "isUserSelfRegistrationEnabled");
    private final static QName _ServerSideClientPropertiesResult_QNAME = new QName("http://belrotia.com/", "serverSideClientPropertiesResult");
    /**
     * requestSessionRequest and requestSession are two separate global elements bound to two
     * separate types, RequestSessionRequest and RequestSession. Changing one name or type has no
     * effect on the other.
     */
    private final static QName _RequestSessionRequest_QNAME = new QName("http://belrotia.com/", "requestSessionRequest");
    private final static QName _GetSignatureChallengeResponse_QNAME = new QName("http://belrotia.com/", "getSignatureChallengeResponse");
    private final static QName _GetServerSideClientProperties_QNAME = new QName("http://belrotia.com/", "getServerSideClientProperties");
    /**
     * sessionType and importance are global elements in this registry, but unlike the other names
     * they have no no-argument factory method here. This class only wraps values of these types;
     * it never creates them.
     */
    private final static QName _SessionType_QNAME = new QName("http://belrotia.com/", "sessionType");
    private final static QName _ServerVersionResult_QNAME = new QName("http://belrotia.com/", "serverVersionResult");
    private final static QName _Importance_QNAME = new QName("http://belrotia.com/", "importance");
    private final static QName _GetAuthToken_QNAME = new QName("http://belrotia.com/", "getAuthToken");
    private final static QName _GetBroadcastMessages_QNAME = new QName("http://belrotia.com/", "getBroadcastMessages");
    private final static QName _ReleaseSessionResponse_QNAME = new QName("http://belrotia.com/", "releaseSessionResponse");
    private final static QName _CreateUser_QNAME = new QName("http://belrotia.com/", "createUser");
    private final static QName _Message_QNAME = new QName("http://belrotia.com/", "message");
    private final static QName _BroadcastMessagesResult_QNAME = new QName("http://belrotia.com/", "broadcastMessagesResult");
    private final static QName _RequestSessionResponse_QNAME = new QName("http://belrotia.com/", "requestSessionResponse");
    private final static QName _IsUserSelfRegistrationEnabledResponse_QNAME = new QName("http://belrotia.com/", "isUserSelfRegistrationEnabledResponse");
    private final static QName _GetServerVersionResponse_QNAME = new QName("http://belrotia.com/", "getServerVersionResponse");
    private final static QName _CannotCreateUserFault_QNAME = new QName("http://belrotia.com/", "CannotCreateUserFault");
    private final static QName _LicensingFault_QNAME = new QName("http://belrotia.com/", "LicensingFault");
    private final static QName _ExpiredPasswordInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "ExpiredPasswordInAuthTokenFault");
    private final static QName _InvalidCredentialsFault_QNAME = new QName("http://belrotia.com/", "InvalidCredentialsFault");
    private final static QName _NoSuchUserInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchUserInAuthTokenFault");
    private final static QName _InvalidSessionFault_QNAME = new QName("http://belrotia.com/", "InvalidSessionFault");
    private final static QName _ReleaseSession_QNAME = new QName("http://belrotia.com/", "releaseSession");
    private final static QName _GetAuthTokenResponse_QNAME = new QName("http://belrotia.com/", "getAuthTokenResponse");
    private final static QName _CreateUserResponse_QNAME = new QName("http://belrotia.com/", "createUserResponse");
    private final static QName _GetBroadcastMessagesResponse_QNAME = new QName("http://belrotia.com/", "getBroadcastMessagesResponse");
    private final static QName _InvalidSignatureFault_QNAME = new QName("http://belrotia.com/", "InvalidSignatureFault");
    private final static QName _Ping_QNAME = new QName("http://belrotia.com/", "ping");
    private final static QName _RequestSession_QNAME = new QName("http://belrotia.com/", "requestSession");
    private final static QName _GetServerSideClientPropertiesResponse_QNAME = new QName("http://belrotia.com/", "getServerSideClientPropertiesResponse");
    private final static QName _GetServerVersion_QNAME = new QName("http://belrotia.com/", "getServerVersion");
    private final static QName _InsufficientPrivilegesFault_QNAME = new QName("http://belrotia.com/", "InsufficientPrivilegesFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema
     * derived Java content interfaces.
     */
    public ObjectFactory() {
        // default ObjectFactory
    }

    /**
     * Create a new Message object.
     */
    public Message createMessage() {
        // Each no-argument method returns a new instance on every call, with all properties at
        // their Java defaults; nothing is cached or shared. Calling new on the class gives the
        // same result. These methods exist so code can build content through the registry alone.
        return new Message();
    }

    /**
     * Create a new GetServerId object.
     */
    public GetServerId createGetServerId() {
        return new GetServerId();
    }

    /**
     * Create a new GetServerVersionResponse object.
     */
    public GetServerVersionResponse createGetServerVersionResponse() {
        return new GetServerVersionResponse();
    }

    /**
     * Create a new GetAuthTokenResponse object.
     */
    public GetAuthTokenResponse createGetAuthTokenResponse() {
        return new GetAuthTokenResponse();
    }

    /**
     * Create a new GetServerSideClientPropertiesResponse object.
     */
    public GetServerSideClientPropertiesResponse createGetServerSideClientPropertiesResponse() {
        return new GetServerSideClientPropertiesResponse();
    }

    /**
     * Create a new InvalidUsernameFault object.
     */
    public InvalidUsernameFault createInvalidUsernameFault() {
        return new InvalidUsernameFault();
    }

    /**
     * Create a new RequestSession object.
     */
    public RequestSession createRequestSession() {
        return new RequestSession();
    }

    /**
     * Create a new ServerSideClientPropertiesResult.ClientPropertyValues object.
     */
    public ServerSideClientPropertiesResult.ClientPropertyValues createServerSideClientPropertiesResultClientPropertyValues() {
        // ClientPropertyValues, ClientPropertyKeys, BroadcastMessages and LicensedModules are
        // static nested classes, since they are built without an outer instance. This registry
        // declares no element name for any of them, so here they only serve as content of their
        // enclosing result type.
        return new ServerSideClientPropertiesResult.ClientPropertyValues();
    }

    /**
     * Create a new GetServerVersion object.
     */
    public GetServerVersion createGetServerVersion() {
        return new GetServerVersion();
    }

    /**
     * Create a new ReleaseSessionResponse object.
     */
    public ReleaseSessionResponse createReleaseSessionResponse() {
        return new ReleaseSessionResponse();
    }

    /**
     * Create a new Ping object.
     */
    public Ping createPing() {
        // Ping carries only @XmlType, not @XmlRootElement, so a marshaller rejects a bare Ping as
        // a document root. Wrap it with createPing(Ping) to give it the element name ping.
        return new Ping();
    }

    /**
     * Create a new LicensingFault object.
     */
    public LicensingFault createLicensingFault() {
        return new LicensingFault();
    }

    /**
     * Create a new PingResponse object.
     */
    public PingResponse createPingResponse() {
        return new PingResponse();
    }

    /**
     * Create a new CreateUser object.
     */
    public CreateUser createCreateUser() {
        return new CreateUser();
    }

    /**
     * Create a new NoSuchUserInAuthTokenFault object.
     */
    public NoSuchUserInAuthTokenFault createNoSuchUserInAuthTokenFault() {
        return new NoSuchUserInAuthTokenFault();
    }

    /**
     * Create a new GetBroadcastMessages object.
     */
    public GetBroadcastMessages createGetBroadcastMessages() {
        return new GetBroadcastMessages();
    }

    /**
     * Create a new GetServerSideClientProperties object.
     */
    public GetServerSideClientProperties createGetServerSideClientProperties() {
        return new GetServerSideClientProperties();
    }

    /**
     * Create a new IsUserSelfRegistrationEnabled object.
     */
    public IsUserSelfRegistrationEnabled createIsUserSelfRegistrationEnabled() {
        return new IsUserSelfRegistrationEnabled();
    }

    /**
     * Create a new GetBroadcastMessagesResponse object.
     */
    public GetBroadcastMessagesResponse createGetBroadcastMessagesResponse() {
        return new GetBroadcastMessagesResponse();
    }

    /**
     * Create a new ServerSideClientPropertiesResult object.
     */
    public ServerSideClientPropertiesResult createServerSideClientPropertiesResult() {
        return new ServerSideClientPropertiesResult();
    }

    /**
     * Create a new CannotCreateUserFault object.
     */
    public CannotCreateUserFault createCannotCreateUserFault() {
        return new CannotCreateUserFault();
    }

    /**
     * Create a new BroadcastMessagesResult object.
     */
    public BroadcastMessagesResult createBroadcastMessagesResult() {
        return new BroadcastMessagesResult();
    }

    /**
     * Create a new ServerSideClientPropertiesResult.ClientPropertyKeys object.
     */
    public ServerSideClientPropertiesResult.ClientPropertyKeys createServerSideClientPropertiesResultClientPropertyKeys() {
        return new ServerSideClientPropertiesResult.ClientPropertyKeys();
    }

    /**
     * Create a new GetAuthToken object.
     */
    public GetAuthToken createGetAuthToken() {
        return new GetAuthToken();
    }

    /**
     * Create a new IsUserSelfRegistrationEnabledResponse object.
     */
    public IsUserSelfRegistrationEnabledResponse createIsUserSelfRegistrationEnabledResponse() {
        return new IsUserSelfRegistrationEnabledResponse();
    }

    /**
     * Create a new BroadcastMessagesResult.BroadcastMessages object.
     */
    public BroadcastMessagesResult.BroadcastMessages createBroadcastMessagesResultBroadcastMessages() {
        return new BroadcastMessagesResult.BroadcastMessages();
    }

    /**
     * Create a new InvalidCredentialsFault object.
     */
    public InvalidCredentialsFault createInvalidCredentialsFault() {
        return new InvalidCredentialsFault();
    }

    /**
     * Create a new InsufficientPrivilegesFault object.
     */
    public InsufficientPrivilegesFault createInsufficientPrivilegesFault() {
        return new InsufficientPrivilegesFault();
    }

    /**
     * Create a new ServerVersionResult.LicensedModules object.
     */
    public ServerVersionResult.LicensedModules createServerVersionResultLicensedModules() {
        return new ServerVersionResult.LicensedModules();
    }

    /**
     * Create a new ServerVersionResult object.
     */
    public ServerVersionResult createServerVersionResult() {
        return new ServerVersionResult();
    }

    /**
     * Create a new RequestSessionResponse object.
     */
    public RequestSessionResponse createRequestSessionResponse() {
        return new RequestSessionResponse();
    }

    /**
     * Create a new GetSignatureChallenge object.
     */
    public GetSignatureChallenge createGetSignatureChallenge() {
        return new GetSignatureChallenge();
    }

    /**
     * Create a new GetServerIdResponse object.
     */
    public GetServerIdResponse createGetServerIdResponse() {
        return new GetServerIdResponse();
    }

    /**
     * Create a new InvalidSessionFault object.
     */
    public InvalidSessionFault createInvalidSessionFault() {
        return new InvalidSessionFault();
    }

    /**
     * Create a new ReleaseSession object.
     */
    public ReleaseSession createReleaseSession() {
        return new ReleaseSession();
    }

    /**
     * Create a new ExpiredPasswordInAuthTokenFault object.
     */
    public ExpiredPasswordInAuthTokenFault createExpiredPasswordInAuthTokenFault() {
        return new ExpiredPasswordInAuthTokenFault();
    }

    /**
     * Create a new ClientInfo object.
     */
    public ClientInfo createClientInfo() {
        return new ClientInfo();
    }

    /**
     * Create a new CreateUserResponse object.
     */
    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    /**
     * Create a new InvalidSignatureFault object.
     */
    public InvalidSignatureFault createInvalidSignatureFault() {
        return new InvalidSignatureFault();
    }

    /**
     * Create a new NoSuchAuthTokenFault object.
     */
    public NoSuchAuthTokenFault createNoSuchAuthTokenFault() {
        return new NoSuchAuthTokenFault();
    }

    /**
     * Create a new RequestSessionRequest object.
     */
    public RequestSessionRequest createRequestSessionRequest() {
        return new RequestSessionRequest();
    }

    /**
     * Create a new GetSignatureChallengeResponse object.
     */
    public GetSignatureChallengeResponse createGetSignatureChallengeResponse() {
        return new GetSignatureChallengeResponse();
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetServerId }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerId")
    public JAXBElement<GetServerId> createGetServerId(GetServerId value) {
        // Each one-argument method pairs a value with its global element name. These overload the
        // no-argument methods of the same name: calling createGetServerId() builds an empty
        // GetServerId, while passing an instance wraps it as the element getServerId. The null
        // third argument is the scope, which JAXBElement then treats as the global scope, matching
        // a top-level declaration. The declared type fixes the expected class; a subclass instance
        // passed as value is written with an xsi:type attribute. A null value is accepted, and the
        // wrapper then reports isNil() as true. Two declarations with the same namespace and local
        // name in one scope stop JAXBContext creation, so every new element needs a name not
        // already used here.
        return new JAXBElement<GetServerId>(_GetServerId_QNAME, GetServerId.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetServerIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerIdResponse")
    public JAXBElement<GetServerIdResponse> createGetServerIdResponse(GetServerIdResponse value) {
        return new JAXBElement<GetServerIdResponse>(_GetServerIdResponse_QNAME, GetServerIdResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetSignatureChallenge }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getSignatureChallenge")
    public JAXBElement<GetSignatureChallenge> createGetSignatureChallenge(GetSignatureChallenge value) {
        return new JAXBElement<GetSignatureChallenge>(_GetSignatureChallenge_QNAME, GetSignatureChallenge.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link PingResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "pingResponse")
    public JAXBElement<PingResponse> createPingResponse(PingResponse value) {
        return new JAXBElement<PingResponse>(_PingResponse_QNAME, PingResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link ClientInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "clientInfo")
    public JAXBElement<ClientInfo> createClientInfo(ClientInfo value) {
        return new JAXBElement<ClientInfo>(_ClientInfo_QNAME, ClientInfo.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link NoSuchAuthTokenFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchAuthTokenFault")
    public JAXBElement<NoSuchAuthTokenFault> createNoSuchAuthTokenFault(NoSuchAuthTokenFault value) {
        return new JAXBElement<NoSuchAuthTokenFault>(_NoSuchAuthTokenFault_QNAME, NoSuchAuthTokenFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link InvalidUsernameFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidUsernameFault")
    public JAXBElement<InvalidUsernameFault> createInvalidUsernameFault(InvalidUsernameFault value) {
        return new JAXBElement<InvalidUsernameFault>(_InvalidUsernameFault_QNAME, InvalidUsernameFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link IsUserSelfRegistrationEnabled }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "isUserSelfRegistrationEnabled")
    public JAXBElement<IsUserSelfRegistrationEnabled> createIsUserSelfRegistrationEnabled(IsUserSelfRegistrationEnabled value) {
        return new JAXBElement<IsUserSelfRegistrationEnabled>(_IsUserSelfRegistrationEnabled_QNAME, IsUserSelfRegistrationEnabled.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link ServerSideClientPropertiesResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "serverSideClientPropertiesResult")
    public JAXBElement<ServerSideClientPropertiesResult> createServerSideClientPropertiesResult(ServerSideClientPropertiesResult value) {
        return new JAXBElement<ServerSideClientPropertiesResult>(_ServerSideClientPropertiesResult_QNAME, ServerSideClientPropertiesResult.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link RequestSessionRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestSessionRequest")
    public JAXBElement<RequestSessionRequest> createRequestSessionRequest(RequestSessionRequest value) {
        return new JAXBElement<RequestSessionRequest>(_RequestSessionRequest_QNAME, RequestSessionRequest.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetSignatureChallengeResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getSignatureChallengeResponse")
    public JAXBElement<GetSignatureChallengeResponse> createGetSignatureChallengeResponse(GetSignatureChallengeResponse value) {
        return new JAXBElement<GetSignatureChallengeResponse>(_GetSignatureChallengeResponse_QNAME, GetSignatureChallengeResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetServerSideClientProperties }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerSideClientProperties")
    public JAXBElement<GetServerSideClientProperties> createGetServerSideClientProperties(GetServerSideClientProperties value) {
        return new JAXBElement<GetServerSideClientProperties>(_GetServerSideClientProperties_QNAME, GetServerSideClientProperties.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link SessionType }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "sessionType")
    public JAXBElement<SessionType> createSessionType(SessionType value) {
        // This is the only factory method for SessionType in this class; the value passed in is
        // wrapped as the element sessionType.
        return new JAXBElement<SessionType>(_SessionType_QNAME, SessionType.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link ServerVersionResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "serverVersionResult")
    public JAXBElement<ServerVersionResult> createServerVersionResult(ServerVersionResult value) {
        return new JAXBElement<ServerVersionResult>(_ServerVersionResult_QNAME, ServerVersionResult.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link Importance }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "importance")
    public JAXBElement<Importance> createImportance(Importance value) {
        // This is the only factory method for Importance in this class; the value passed in is
        // wrapped as the element importance.
        return new JAXBElement<Importance>(_Importance_QNAME, Importance.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetAuthToken }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAuthToken")
    public JAXBElement<GetAuthToken> createGetAuthToken(GetAuthToken value) {
        return new JAXBElement<GetAuthToken>(_GetAuthToken_QNAME, GetAuthToken.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetBroadcastMessages }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getBroadcastMessages")
    public JAXBElement<GetBroadcastMessages> createGetBroadcastMessages(GetBroadcastMessages value) {
        return new JAXBElement<GetBroadcastMessages>(_GetBroadcastMessages_QNAME, GetBroadcastMessages.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link ReleaseSessionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseSessionResponse")
    public JAXBElement<ReleaseSessionResponse> createReleaseSessionResponse(ReleaseSessionResponse value) {
        return new JAXBElement<ReleaseSessionResponse>(_ReleaseSessionResponse_QNAME, ReleaseSessionResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link CreateUser }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "createUser")
    public JAXBElement<CreateUser> createCreateUser(CreateUser value) {
        return new JAXBElement<CreateUser>(_CreateUser_QNAME, CreateUser.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link Message }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "message")
    public JAXBElement<Message> createMessage(Message value) {
        return new JAXBElement<Message>(_Message_QNAME, Message.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link BroadcastMessagesResult }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "broadcastMessagesResult")
    public JAXBElement<BroadcastMessagesResult> createBroadcastMessagesResult(BroadcastMessagesResult value) {
        return new JAXBElement<BroadcastMessagesResult>(_BroadcastMessagesResult_QNAME, BroadcastMessagesResult.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link RequestSessionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestSessionResponse")
    public JAXBElement<RequestSessionResponse> createRequestSessionResponse(RequestSessionResponse value) {
        return new JAXBElement<RequestSessionResponse>(_RequestSessionResponse_QNAME, RequestSessionResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link IsUserSelfRegistrationEnabledResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "isUserSelfRegistrationEnabledResponse")
    public JAXBElement<IsUserSelfRegistrationEnabledResponse> createIsUserSelfRegistrationEnabledResponse(IsUserSelfRegistrationEnabledResponse value) {
        return new JAXBElement<IsUserSelfRegistrationEnabledResponse>(_IsUserSelfRegistrationEnabledResponse_QNAME, IsUserSelfRegistrationEnabledResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetServerVersionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerVersionResponse")
    public JAXBElement<GetServerVersionResponse> createGetServerVersionResponse(GetServerVersionResponse value) {
        return new JAXBElement<GetServerVersionResponse>(_GetServerVersionResponse_QNAME, GetServerVersionResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link CannotCreateUserFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "CannotCreateUserFault")
    public JAXBElement<CannotCreateUserFault> createCannotCreateUserFault(CannotCreateUserFault value) {
        return new JAXBElement<CannotCreateUserFault>(_CannotCreateUserFault_QNAME, CannotCreateUserFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link LicensingFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "LicensingFault")
    public JAXBElement<LicensingFault> createLicensingFault(LicensingFault value) {
        return new JAXBElement<LicensingFault>(_LicensingFault_QNAME, LicensingFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link ExpiredPasswordInAuthTokenFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ExpiredPasswordInAuthTokenFault")
    public JAXBElement<ExpiredPasswordInAuthTokenFault> createExpiredPasswordInAuthTokenFault(ExpiredPasswordInAuthTokenFault value) {
        return new JAXBElement<ExpiredPasswordInAuthTokenFault>(_ExpiredPasswordInAuthTokenFault_QNAME, ExpiredPasswordInAuthTokenFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link InvalidCredentialsFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidCredentialsFault")
    public JAXBElement<InvalidCredentialsFault> createInvalidCredentialsFault(InvalidCredentialsFault value) {
        return new JAXBElement<InvalidCredentialsFault>(_InvalidCredentialsFault_QNAME, InvalidCredentialsFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link NoSuchUserInAuthTokenFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchUserInAuthTokenFault")
    public JAXBElement<NoSuchUserInAuthTokenFault> createNoSuchUserInAuthTokenFault(NoSuchUserInAuthTokenFault value) {
        return new JAXBElement<NoSuchUserInAuthTokenFault>(_NoSuchUserInAuthTokenFault_QNAME, NoSuchUserInAuthTokenFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link InvalidSessionFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
    public JAXBElement<InvalidSessionFault> createInvalidSessionFault(InvalidSessionFault value) {
        return new JAXBElement<InvalidSessionFault>(_InvalidSessionFault_QNAME, InvalidSessionFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link ReleaseSession }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseSession")
    public JAXBElement<ReleaseSession> createReleaseSession(ReleaseSession value) {
        return new JAXBElement<ReleaseSession>(_ReleaseSession_QNAME, ReleaseSession.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetAuthTokenResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAuthTokenResponse")
    public JAXBElement<GetAuthTokenResponse> createGetAuthTokenResponse(GetAuthTokenResponse value) {
        return new JAXBElement<GetAuthTokenResponse>(_GetAuthTokenResponse_QNAME, GetAuthTokenResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link CreateUserResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "createUserResponse")
    public JAXBElement<CreateUserResponse> createCreateUserResponse(CreateUserResponse value) {
        return new JAXBElement<CreateUserResponse>(_CreateUserResponse_QNAME, CreateUserResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetBroadcastMessagesResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getBroadcastMessagesResponse")
    public JAXBElement<GetBroadcastMessagesResponse> createGetBroadcastMessagesResponse(GetBroadcastMessagesResponse value) {
        return new JAXBElement<GetBroadcastMessagesResponse>(_GetBroadcastMessagesResponse_QNAME, GetBroadcastMessagesResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link InvalidSignatureFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSignatureFault")
    public JAXBElement<InvalidSignatureFault> createInvalidSignatureFault(InvalidSignatureFault value) {
        return new JAXBElement<InvalidSignatureFault>(_InvalidSignatureFault_QNAME, InvalidSignatureFault.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link Ping }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ping")
    public JAXBElement<Ping> createPing(Ping value) {
        return new JAXBElement<Ping>(_Ping_QNAME, Ping.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link RequestSession }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestSession")
    public JAXBElement<RequestSession> createRequestSession(RequestSession value) {
        return new JAXBElement<RequestSession>(_RequestSession_QNAME, RequestSession.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetServerSideClientPropertiesResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerSideClientPropertiesResponse")
    public JAXBElement<GetServerSideClientPropertiesResponse> createGetServerSideClientPropertiesResponse(GetServerSideClientPropertiesResponse value) {
        return new JAXBElement<GetServerSideClientPropertiesResponse>(_GetServerSideClientPropertiesResponse_QNAME, GetServerSideClientPropertiesResponse.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link GetServerVersion }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerVersion")
    public JAXBElement<GetServerVersion> createGetServerVersion(GetServerVersion value) {
        return new JAXBElement<GetServerVersion>(_GetServerVersion_QNAME, GetServerVersion.class, null, value);
    }

    /**
     * Create an instance of JAXBElement wrapping an instance of
     * {@link InsufficientPrivilegesFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InsufficientPrivilegesFault")
    public JAXBElement<InsufficientPrivilegesFault> createInsufficientPrivilegesFault(InsufficientPrivilegesFault value) {
        return new JAXBElement<InsufficientPrivilegesFault>(_InsufficientPrivilegesFault_QNAME, InsufficientPrivilegesFault.class, null, value);
    }
}
