package com.belrotia.services.v4.user;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.belrotia.services.v4.user package.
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

    private final static QName _StoreUserPropertiesRequest_QNAME = new QName("http://belrotia.com/", "storeUserPropertiesRequest");
    /**
     * The three fault element names start with an uppercase letter while the operation elements
     * start lowercase. Names are matched case-sensitively, so keep them exactly as declared.
     */
    private final static QName _ExpiredPasswordInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "ExpiredPasswordInAuthTokenFault");
    /**
     * The element is "userProperties" and its type is "UserProperties". Only the case differs, and
     * the two names are looked up separately.
     */
    private final static QName _UserProperties_QNAME = new QName("http://belrotia.com/", "userProperties");
    private final static QName _NoSuchUserInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchUserInAuthTokenFault");
    private final static QName _GetGrantedPrivilegesResponse_QNAME = new QName("http://belrotia.com/", "getGrantedPrivilegesResponse");
    private final static QName _NoSuchAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchAuthTokenFault");
    private final static QName _GetUserPropertiesResponse_QNAME = new QName("http://belrotia.com/", "getUserPropertiesResponse");
    private final static QName _UserPropertiesResult_QNAME = new QName("http://belrotia.com/", "userPropertiesResult");
    private final static QName _StoreUserPropertiesResponse_QNAME = new QName("http://belrotia.com/", "storeUserPropertiesResponse");
    private final static QName _GetUserPropertyResponse_QNAME = new QName("http://belrotia.com/", "getUserPropertyResponse");
    private final static QName _GetAllAvailablePrivilegesResponse_QNAME = new QName("http://belrotia.com/", "getAllAvailablePrivilegesResponse");
    private final static QName _HasNamedPrivilege_QNAME = new QName("http://belrotia.com/", "hasNamedPrivilege");
    private final static QName _GetAllAvailablePrivileges_QNAME = new QName("http://belrotia.com/", "getAllAvailablePrivileges");
    private final static QName _HasNamedPrivilegeResponse_QNAME = new QName("http://belrotia.com/", "hasNamedPrivilegeResponse");
    private final static QName _GetGrantedPrivileges_QNAME = new QName("http://belrotia.com/", "getGrantedPrivileges");
    private final static QName _StoreUserProperties_QNAME = new QName("http://belrotia.com/", "storeUserProperties");
    private final static QName _GetUserProperty_QNAME = new QName("http://belrotia.com/", "getUserProperty");
    private final static QName _GetUserProperties_QNAME = new QName("http://belrotia.com/", "getUserProperties");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.belrotia.services.v4.user
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetUserProperty }
     *
     */
    public GetUserProperty createGetUserProperty() {
        // Every no-argument factory returns a fresh instance on each call. Nothing is cached or
        // shared between callers.
        return new GetUserProperty();
    }

    /**
     * Create an instance of {@link HasNamedPrivilege }
     *
     */
    public HasNamedPrivilege createHasNamedPrivilege() {
        return new HasNamedPrivilege();
    }

    /**
     * Create an instance of {@link ExpiredPasswordInAuthTokenFault }
     *
     */
    public ExpiredPasswordInAuthTokenFault createExpiredPasswordInAuthTokenFault() {
        return new ExpiredPasswordInAuthTokenFault();
    }

    /**
     * Create an instance of {@link UserPropertiesResult }
     *
     */
    public UserPropertiesResult createUserPropertiesResult() {
        return new UserPropertiesResult();
    }

    /**
     * Create an instance of {@link GetGrantedPrivileges }
     *
     */
    public GetGrantedPrivileges createGetGrantedPrivileges() {
        return new GetGrantedPrivileges();
    }

    /**
     * Create an instance of {@link NoSuchAuthTokenFault }
     *
     */
    public NoSuchAuthTokenFault createNoSuchAuthTokenFault() {
        return new NoSuchAuthTokenFault();
    }

    /**
     * Create an instance of {@link GetUserPropertyResponse }
     *
     */
    public GetUserPropertyResponse createGetUserPropertyResponse() {
        return new GetUserPropertyResponse();
    }

    /**
     * Create an instance of {@link StoreUserProperties }
     *
     */
    public StoreUserProperties createStoreUserProperties() {
        return new StoreUserProperties();
    }

    /**
     * Create an instance of {@link UserProperties.UserPropertyValues }
     *
     */
    public UserProperties.UserPropertyValues createUserPropertiesUserPropertyValues() {
        // This nested holder has no element declaration of its own, so there is no JAXBElement
        // overload for it. It only appears inside a UserProperties value.
        return new UserProperties.UserPropertyValues();
    }

    /**
     * Create an instance of {@link StoreUserPropertiesRequest }
     *
     */
    public StoreUserPropertiesRequest createStoreUserPropertiesRequest() {
        // This overload returns a bare object with no element name. To marshal it as a document
        // root, use the overload that takes a value and wraps it, since the class carries only
        // @XmlType.
        return new StoreUserPropertiesRequest();
    }

    /**
     * Create an instance of {@link UserProperties.UserPropertyKeys }
     *
     */
    public UserProperties.UserPropertyKeys createUserPropertiesUserPropertyKeys() {
        // Same rule as the values holder. It is reachable only as the userPropertyKeys child of
        // UserProperties.
        return new UserProperties.UserPropertyKeys();
    }

    /**
     * Create an instance of {@link UserProperties }
     *
     */
    public UserProperties createUserProperties() {
        // Both holders start null, so a UserProperties built here and marshalled unchanged writes
        // neither wrapper element.
        return new UserProperties();
    }

    /**
     * Create an instance of {@link NoSuchUserInAuthTokenFault }
     *
     */
    public NoSuchUserInAuthTokenFault createNoSuchUserInAuthTokenFault() {
        return new NoSuchUserInAuthTokenFault();
    }

    /**
     * Create an instance of {@link GetAllAvailablePrivileges }
     *
     */
    public GetAllAvailablePrivileges createGetAllAvailablePrivileges() {
        return new GetAllAvailablePrivileges();
    }

    /**
     * Create an instance of {@link StoreUserPropertiesResponse }
     *
     */
    public StoreUserPropertiesResponse createStoreUserPropertiesResponse() {
        // The response type declares no content, so this empty instance is the entire response
        // body.
        return new StoreUserPropertiesResponse();
    }

    /**
     * Create an instance of {@link GetAllAvailablePrivilegesResponse }
     *
     */
    public GetAllAvailablePrivilegesResponse createGetAllAvailablePrivilegesResponse() {
        return new GetAllAvailablePrivilegesResponse();
    }

    /**
     * Create an instance of {@link GetUserProperties }
     *
     */
    public GetUserProperties createGetUserProperties() {
        return new GetUserProperties();
    }

    /**
     * Create an instance of {@link HasNamedPrivilegeResponse }
     *
     */
    public HasNamedPrivilegeResponse createHasNamedPrivilegeResponse() {
        return new HasNamedPrivilegeResponse();
    }

    /**
     * Create an instance of {@link GetUserPropertiesResponse }
     *
     */
    public GetUserPropertiesResponse createGetUserPropertiesResponse() {
        return new GetUserPropertiesResponse();
    }

    /**
     * Create an instance of {@link GetGrantedPrivilegesResponse }
     *
     */
    public GetGrantedPrivilegesResponse createGetGrantedPrivilegesResponse() {
        return new GetGrantedPrivilegesResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link StoreUserPropertiesRequest }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "storeUserPropertiesRequest")
    public JAXBElement<StoreUserPropertiesRequest> createStoreUserPropertiesRequest(StoreUserPropertiesRequest value) {
        // Passing null as the scope makes JAXBElement treat the declaration as global, matching
        // the top-level @XmlElementDecl above.
        return new JAXBElement<StoreUserPropertiesRequest>(_StoreUserPropertiesRequest_QNAME, StoreUserPropertiesRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ExpiredPasswordInAuthTokenFault }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ExpiredPasswordInAuthTokenFault")
    public JAXBElement<ExpiredPasswordInAuthTokenFault> createExpiredPasswordInAuthTokenFault(ExpiredPasswordInAuthTokenFault value) {
        // Fault details are wrapped the same way as requests and responses. The element name is
        // the capitalised QName declared above.
        return new JAXBElement<ExpiredPasswordInAuthTokenFault>(_ExpiredPasswordInAuthTokenFault_QNAME, ExpiredPasswordInAuthTokenFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UserProperties }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "userProperties")
    public JAXBElement<UserProperties> createUserProperties(UserProperties value) {
        // This wrapper is needed to marshal a UserProperties on its own. When it sits inside a
        // request or result, the enclosing field supplies the element name instead.
        return new JAXBElement<UserProperties>(_UserProperties_QNAME, UserProperties.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link NoSuchUserInAuthTokenFault }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchUserInAuthTokenFault")
    public JAXBElement<NoSuchUserInAuthTokenFault> createNoSuchUserInAuthTokenFault(NoSuchUserInAuthTokenFault value) {
        return new JAXBElement<NoSuchUserInAuthTokenFault>(_NoSuchUserInAuthTokenFault_QNAME, NoSuchUserInAuthTokenFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetGrantedPrivilegesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getGrantedPrivilegesResponse")
    public JAXBElement<GetGrantedPrivilegesResponse> createGetGrantedPrivilegesResponse(GetGrantedPrivilegesResponse value) {
        return new JAXBElement<GetGrantedPrivilegesResponse>(_GetGrantedPrivilegesResponse_QNAME, GetGrantedPrivilegesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link NoSuchAuthTokenFault }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchAuthTokenFault")
    public JAXBElement<NoSuchAuthTokenFault> createNoSuchAuthTokenFault(NoSuchAuthTokenFault value) {
        return new JAXBElement<NoSuchAuthTokenFault>(_NoSuchAuthTokenFault_QNAME, NoSuchAuthTokenFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetUserPropertiesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserPropertiesResponse")
    public JAXBElement<GetUserPropertiesResponse> createGetUserPropertiesResponse(GetUserPropertiesResponse value) {
        return new JAXBElement<GetUserPropertiesResponse>(_GetUserPropertiesResponse_QNAME, GetUserPropertiesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UserPropertiesResult }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "userPropertiesResult")
    public JAXBElement<UserPropertiesResult> createUserPropertiesResult(UserPropertiesResult value) {
        return new JAXBElement<UserPropertiesResult>(_UserPropertiesResult_QNAME, UserPropertiesResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link StoreUserPropertiesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "storeUserPropertiesResponse")
    public JAXBElement<StoreUserPropertiesResponse> createStoreUserPropertiesResponse(StoreUserPropertiesResponse value) {
        // Wraps the empty response type, so the marshalled element has no children.
        return new JAXBElement<StoreUserPropertiesResponse>(_StoreUserPropertiesResponse_QNAME, StoreUserPropertiesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetUserPropertyResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserPropertyResponse")
    public JAXBElement<GetUserPropertyResponse> createGetUserPropertyResponse(GetUserPropertyResponse value) {
        return new JAXBElement<GetUserPropertyResponse>(_GetUserPropertyResponse_QNAME, GetUserPropertyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetAllAvailablePrivilegesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAllAvailablePrivilegesResponse")
    public JAXBElement<GetAllAvailablePrivilegesResponse> createGetAllAvailablePrivilegesResponse(GetAllAvailablePrivilegesResponse value) {
        return new JAXBElement<GetAllAvailablePrivilegesResponse>(_GetAllAvailablePrivilegesResponse_QNAME, GetAllAvailablePrivilegesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link HasNamedPrivilege }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "hasNamedPrivilege")
    public JAXBElement<HasNamedPrivilege> createHasNamedPrivilege(HasNamedPrivilege value) {
        return new JAXBElement<HasNamedPrivilege>(_HasNamedPrivilege_QNAME, HasNamedPrivilege.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetAllAvailablePrivileges }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAllAvailablePrivileges")
    public JAXBElement<GetAllAvailablePrivileges> createGetAllAvailablePrivileges(GetAllAvailablePrivileges value) {
        return new JAXBElement<GetAllAvailablePrivileges>(_GetAllAvailablePrivileges_QNAME, GetAllAvailablePrivileges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link HasNamedPrivilegeResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "hasNamedPrivilegeResponse")
    public JAXBElement<HasNamedPrivilegeResponse> createHasNamedPrivilegeResponse(HasNamedPrivilegeResponse value) {
        return new JAXBElement<HasNamedPrivilegeResponse>(_HasNamedPrivilegeResponse_QNAME, HasNamedPrivilegeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetGrantedPrivileges }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getGrantedPrivileges")
    public JAXBElement<GetGrantedPrivileges> createGetGrantedPrivileges(GetGrantedPrivileges value) {
        return new JAXBElement<GetGrantedPrivileges>(_GetGrantedPrivileges_QNAME, GetGrantedPrivileges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link StoreUserProperties }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "storeUserProperties")
    public JAXBElement<StoreUserProperties> createStoreUserProperties(StoreUserProperties value) {
        // The storeUserProperties element carries both the authToken and the nested request. Build
        // the inner StoreUserPropertiesRequest first, then wrap the outer object here.
        return new JAXBElement<StoreUserProperties>(_StoreUserProperties_QNAME, StoreUserProperties.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetUserProperty }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserProperty")
    public JAXBElement<GetUserProperty> createGetUserProperty(GetUserProperty value) {
        return new JAXBElement<GetUserProperty>(_GetUserProperty_QNAME, GetUserProperty.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetUserProperties }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserProperties")
    public JAXBElement<GetUserProperties> createGetUserProperties(GetUserProperties value) {
        // Every overload follows the same pattern: a fixed QName, the declared class and a global
        // scope. A new element needs all three kept consistent with its annotation.
        return new JAXBElement<GetUserProperties>(_GetUserProperties_QNAME, GetUserProperties.class, null, value);
    }

}
