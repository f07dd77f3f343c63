package com.belrotia.services.v4.feedback;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.belrotia.services.v4.feedback package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName must equal the name in its XmlElementDecl below. Local parts are case-sensitive:
     * the two fault elements start with an uppercase letter, while the rest start lowercase.
     */
    private final static QName _MetaInfo_QNAME = new QName("http://belrotia.com/", "metaInfo");
    private final static QName _SubmitDictionaryEntry_QNAME = new QName("http://belrotia.com/", "submitDictionaryEntry");
    private final static QName _FlagFeedback_QNAME = new QName("http://belrotia.com/", "flagFeedback");
    private final static QName _SubmitDictionaryEntryResponse_QNAME = new QName("http://belrotia.com/", "submitDictionaryEntryResponse");
    private final static QName _Scope_QNAME = new QName("http://belrotia.com/", "scope");
    private final static QName _SubmitDictionaryEntryRequest_QNAME = new QName("http://belrotia.com/", "submitDictionaryEntryRequest");
    private final static QName _SubmitFlagFeedbackResponse_QNAME = new QName("http://belrotia.com/", "submitFlagFeedbackResponse");
    private final static QName _InvalidSessionFault_QNAME = new QName("http://belrotia.com/", "InvalidSessionFault");
    private final static QName _SubmitFlagFeedback_QNAME = new QName("http://belrotia.com/", "submitFlagFeedback");
    /**
     * The action element carries an enum, so its text is one of the Action wire values.
     */
    private final static QName _Action_QNAME = new QName("http://belrotia.com/", "action");
    private final static QName _InsufficientPrivilegesFault_QNAME = new QName("http://belrotia.com/", "InsufficientPrivilegesFault");
    private final static QName _SubmitFlagFeedbackRequest_QNAME = new QName("http://belrotia.com/", "submitFlagFeedbackRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.belrotia.services.v4.feedback
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SubmitDictionaryEntryResponse }
     * 
     */
    public SubmitDictionaryEntryResponse createSubmitDictionaryEntryResponse() {
        // The no-argument create methods only call constructors. Through this registry, listed in
        // XmlSeeAlso on IFeedbackService, JAXB learns every type in the package.
        return new SubmitDictionaryEntryResponse();
    }

    /**
     * Create an instance of {@link SubmitDictionaryEntry }
     * 
     */
    public SubmitDictionaryEntry createSubmitDictionaryEntry() {
        return new SubmitDictionaryEntry();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedbackRequest }
     * 
     */
    public SubmitFlagFeedbackRequest createSubmitFlagFeedbackRequest() {
        return new SubmitFlagFeedbackRequest();
    }

    /**
     * Create an instance of {@link InvalidSessionFault }
     * 
     */
    public InvalidSessionFault createInvalidSessionFault() {
        return new InvalidSessionFault();
    }

    /**
     * Create an instance of {@link SubmitDictionaryEntryRequest }
     * 
     */
    public SubmitDictionaryEntryRequest createSubmitDictionaryEntryRequest() {
        return new SubmitDictionaryEntryRequest();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedbackRequest.FlagFeedbacks }
     * 
     */
    public SubmitFlagFeedbackRequest.FlagFeedbacks createSubmitFlagFeedbackRequestFlagFeedbacks() {
        // FlagFeedbacks is a nested type of SubmitFlagFeedbackRequest, so its factory name joins
        // both class names.
        return new SubmitFlagFeedbackRequest.FlagFeedbacks();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedbackResponse }
     * 
     */
    public SubmitFlagFeedbackResponse createSubmitFlagFeedbackResponse() {
        return new SubmitFlagFeedbackResponse();
    }

    /**
     * Create an instance of {@link FlagFeedback }
     * 
     */
    public FlagFeedback createFlagFeedback() {
        return new FlagFeedback();
    }

    /**
     * Create an instance of {@link InsufficientPrivilegesFault }
     * 
     */
    public InsufficientPrivilegesFault createInsufficientPrivilegesFault() {
        return new InsufficientPrivilegesFault();
    }

    /**
     * Create an instance of {@link MetaInfo }
     * 
     */
    public MetaInfo createMetaInfo() {
        return new MetaInfo();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedback }
     * 
     */
    public SubmitFlagFeedback createSubmitFlagFeedback() {
        return new SubmitFlagFeedback();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetaInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "metaInfo")
    public JAXBElement<MetaInfo> createMetaInfo(MetaInfo value) {
        // Wraps a bean as the global metaInfo element. The null scope makes it a top-level
        // element, not one local to another type. The one-argument overloads share names with the
        // no-argument creators but return JAXBElement.
        return new JAXBElement<MetaInfo>(_MetaInfo_QNAME, MetaInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDictionaryEntry }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitDictionaryEntry")
    public JAXBElement<SubmitDictionaryEntry> createSubmitDictionaryEntry(SubmitDictionaryEntry value) {
        return new JAXBElement<SubmitDictionaryEntry>(_SubmitDictionaryEntry_QNAME, SubmitDictionaryEntry.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlagFeedback }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "flagFeedback")
    public JAXBElement<FlagFeedback> createFlagFeedback(FlagFeedback value) {
        return new JAXBElement<FlagFeedback>(_FlagFeedback_QNAME, FlagFeedback.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDictionaryEntryResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitDictionaryEntryResponse")
    public JAXBElement<SubmitDictionaryEntryResponse> createSubmitDictionaryEntryResponse(SubmitDictionaryEntryResponse value) {
        return new JAXBElement<SubmitDictionaryEntryResponse>(_SubmitDictionaryEntryResponse_QNAME, SubmitDictionaryEntryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Scope }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "scope")
    public JAXBElement<Scope> createScope(Scope value) {
        // Registers Scope as the global scope element. Its QName, like the others, must match the
        // declared name exactly.
        return new JAXBElement<Scope>(_Scope_QNAME, Scope.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDictionaryEntryRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitDictionaryEntryRequest")
    public JAXBElement<SubmitDictionaryEntryRequest> createSubmitDictionaryEntryRequest(SubmitDictionaryEntryRequest value) {
        return new JAXBElement<SubmitDictionaryEntryRequest>(_SubmitDictionaryEntryRequest_QNAME, SubmitDictionaryEntryRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitFlagFeedbackResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitFlagFeedbackResponse")
    public JAXBElement<SubmitFlagFeedbackResponse> createSubmitFlagFeedbackResponse(SubmitFlagFeedbackResponse value) {
        return new JAXBElement<SubmitFlagFeedbackResponse>(_SubmitFlagFeedbackResponse_QNAME, SubmitFlagFeedbackResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidSessionFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
    public JAXBElement<InvalidSessionFault> createInvalidSessionFault(InvalidSessionFault value) {
        // The element name keeps the uppercase spelling, matching the fault name declared on
        // InvalidSessionFault_Exception.
        return new JAXBElement<InvalidSessionFault>(_InvalidSessionFault_QNAME, InvalidSessionFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitFlagFeedback }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitFlagFeedback")
    public JAXBElement<SubmitFlagFeedback> createSubmitFlagFeedback(SubmitFlagFeedback value) {
        return new JAXBElement<SubmitFlagFeedback>(_SubmitFlagFeedback_QNAME, SubmitFlagFeedback.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Action }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "action")
    public JAXBElement<Action> createAction(Action value) {
        // Wraps an enum constant as the global action element. The marshalled text is the
        // constant's lowercase wire value.
        return new JAXBElement<Action>(_Action_QNAME, Action.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InsufficientPrivilegesFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InsufficientPrivilegesFault")
    public JAXBElement<InsufficientPrivilegesFault> createInsufficientPrivilegesFault(InsufficientPrivilegesFault value) {
        // The element name must match the name on InsufficientPrivilegesFault_Exception's WebFault
        // for the fault to map.
        return new JAXBElement<InsufficientPrivilegesFault>(_InsufficientPrivilegesFault_QNAME, InsufficientPrivilegesFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitFlagFeedbackRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitFlagFeedbackRequest")
    public JAXBElement<SubmitFlagFeedbackRequest> createSubmitFlagFeedbackRequest(SubmitFlagFeedbackRequest value) {
        // Wraps a request bean as the global submitFlagFeedbackRequest element. This is distinct
        // from the submitFlagFeedback wrapper element used by the operation.
        return new JAXBElement<SubmitFlagFeedbackRequest>(_SubmitFlagFeedbackRequest_QNAME, SubmitFlagFeedbackRequest.class, null, value);
    }

}
