package com.belrotia.services.v5.checking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _MetaInfo_QNAME = new QName("http://belrotia.com/", "metaInfo");
    private static final QName _AggregateCheckReportsResponse_QNAME = new QName("http://belrotia.com/", "aggregateCheckReportsResponse");
    private static final QName _SubmitCheckDocumentMtomRequest_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentMtomRequest");
    /**
     * The local names of fault elements begin with an uppercase letter, unlike the message
     * elements around them. XML names are case-sensitive, so the exact spelling must be kept on
     * both sides.
     */
    private static final QName _ConfigurationUnavailableFault_QNAME = new QName("http://belrotia.com/", "ConfigurationUnavailableFault");
    private static final QName _Offsets_QNAME = new QName("http://belrotia.com/", "offsets");
    private static final QName _CancelCheckResponse_QNAME = new QName("http://belrotia.com/", "cancelCheckResponse");
    private static final QName _Wordlist_QNAME = new QName("http://belrotia.com/", "wordlist");
    private static final QName _GetLanguageCapabilitiesResponse_QNAME = new QName("http://belrotia.com/", "getLanguageCapabilitiesResponse");
    private static final QName _ClientSideReportStorageNotConfiguredFault_QNAME = new QName("http://belrotia.com/", "ClientSideReportStorageNotConfiguredFault");
    private static final QName _SubmitCheckDocumentMtomRequestResponse_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentMtomRequestResponse");
    private static final QName _SubmitCheckDocumentRequest_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentRequest");
    private static final QName _CheckCancelledFault_QNAME = new QName("http://belrotia.com/", "CheckCancelledFault");
    private static final QName _UserMetadataIncompleteFault_QNAME = new QName("http://belrotia.com/", "UserMetadataIncompleteFault");
    private static final QName _CheckDocumentMtomRequest_QNAME = new QName("http://belrotia.com/", "checkDocumentMtomRequest");
    private static final QName _CheckFailedFault_QNAME = new QName("http://belrotia.com/", "CheckFailedFault");
    private static final QName _CheckSettings_QNAME = new QName("http://belrotia.com/", "checkSettings");
    private static final QName _RequestDescription_QNAME = new QName("http://belrotia.com/", "requestDescription");
    private static final QName _CheckDocumentRequest_QNAME = new QName("http://belrotia.com/", "checkDocumentRequest");
    private static final QName _NoSuchCheckIdFault_QNAME = new QName("http://belrotia.com/", "NoSuchCheckIdFault");
    private static final QName _CancelCheck_QNAME = new QName("http://belrotia.com/", "cancelCheck");
    private static final QName _CheckReportFormat_QNAME = new QName("http://belrotia.com/", "checkReportFormat");
    /**
     * The state, checkReportFormat, documentStatus, requestFormat, flagType, checkResultType and
     * checkPriority constants feed wrapping methods whose value types have no no-argument creator
     * in this class.
     */
    private static final QName _State_QNAME = new QName("http://belrotia.com/", "state");
    private static final QName _GetCheckReportDependenciesResponse_QNAME = new QName("http://belrotia.com/", "getCheckReportDependenciesResponse");
    private static final QName _AvailableLanguagesResult_QNAME = new QName("http://belrotia.com/", "availableLanguagesResult");
    private static final QName _DocumentStatus_QNAME = new QName("http://belrotia.com/", "documentStatus");
    private static final QName _GetCheckDocumentResultResponse_QNAME = new QName("http://belrotia.com/", "getCheckDocumentResultResponse");
    private static final QName _GetAvailableLanguages_QNAME = new QName("http://belrotia.com/", "getAvailableLanguages");
    private static final QName _GetCheckResultContentsResponse_QNAME = new QName("http://belrotia.com/", "getCheckResultContentsResponse");
    private static final QName _SubmitCheckDocumentRequestResponse_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentRequestResponse");
    private static final QName _RequestFormat_QNAME = new QName("http://belrotia.com/", "requestFormat");
    private static final QName _AttributeInfo_QNAME = new QName("http://belrotia.com/", "attributeInfo");
    private static final QName _GetLanguageCapabilities_QNAME = new QName("http://belrotia.com/", "getLanguageCapabilities");
    private static final QName _KeywordList_QNAME = new QName("http://belrotia.com/", "keywordList");
    private static final QName _FlagType_QNAME = new QName("http://belrotia.com/", "flagType");
    private static final QName _GetCheckStatusResponse_QNAME = new QName("http://belrotia.com/", "getCheckStatusResponse");
    private static final QName _ContextInfo_QNAME = new QName("http://belrotia.com/", "contextInfo");
    private static final QName _ReleaseCheckResultResponse_QNAME = new QName("http://belrotia.com/", "releaseCheckResultResponse");
    private static final QName _LanguageOptionsResult_QNAME = new QName("http://belrotia.com/", "languageOptionsResult");
    private static final QName _CheckDocumentResult_QNAME = new QName("http://belrotia.com/", "checkDocumentResult");
    private static final QName _FlagResultDetails_QNAME = new QName("http://belrotia.com/", "flagResultDetails");
    private static final QName _InvalidSessionFault_QNAME = new QName("http://belrotia.com/", "InvalidSessionFault");
    private static final QName _ReleaseCheckResult_QNAME = new QName("http://belrotia.com/", "releaseCheckResult");
    private static final QName _GetAvailableLanguagesResponse_QNAME = new QName("http://belrotia.com/", "getAvailableLanguagesResponse");
    private static final QName _GetCheckDocumentResult_QNAME = new QName("http://belrotia.com/", "getCheckDocumentResult");
    private static final QName _RuleSetCapabilities_QNAME = new QName("http://belrotia.com/", "ruleSetCapabilities");
    private static final QName _NoSuchCheckResultFault_QNAME = new QName("http://belrotia.com/", "NoSuchCheckResultFault");
    private static final QName _GetCheckResultContents_QNAME = new QName("http://belrotia.com/", "getCheckResultContents");
    private static final QName _CheckStatusResult_QNAME = new QName("http://belrotia.com/", "checkStatusResult");
    private static final QName _AggregateCheckReports_QNAME = new QName("http://belrotia.com/", "aggregateCheckReports");
    /**
     * The local name reportDependenciesResult differs from the class it wraps,
     * CheckReportDependenciesResult. The XML carries the element name, not the class name, so that
     * is the name to search for in documents.
     */
    private static final QName _ReportDependenciesResult_QNAME = new QName("http://belrotia.com/", "reportDependenciesResult");
    private static final QName _GetCheckStatus_QNAME = new QName("http://belrotia.com/", "getCheckStatus");
    private static final QName _CheckResultType_QNAME = new QName("http://belrotia.com/", "checkResultType");
    /**
     * resultStatistics wraps ResultDetails. The same class therefore appears under this global
     * element and also under the local resultDetails element of CheckDocumentResult. Only the
     * QName in the JAXBElement tells the two apart.
     */
    private static final QName _ResultStatistics_QNAME = new QName("http://belrotia.com/", "resultStatistics");
    private static final QName _GetCheckReportDependencies_QNAME = new QName("http://belrotia.com/", "getCheckReportDependencies");
    private static final QName _CheckPriority_QNAME = new QName("http://belrotia.com/", "checkPriority");
    /**
     * From here on the namespace is the empty string, so these elements are written unqualified,
     * with no namespace. The first two belong to LanguageOptionsResult and the last five to
     * CheckDocumentResult, matching the scope attribute on their declarations and the scope class
     * passed to each JAXBElement.
     */
    private static final QName _LanguageOptionsResultReuseHarvestingSentenceBankIds_QNAME = new QName("", "reuseHarvestingSentenceBankIds");
    private static final QName _LanguageOptionsResultCustomAdmittedTermFlagName_QNAME = new QName("", "customAdmittedTermFlagName");
    private static final QName _CheckDocumentResultCheckReportXmlUrl_QNAME = new QName("", "checkReportXmlUrl");
    private static final QName _CheckDocumentResultAnnotatedInputXmlUrl_QNAME = new QName("", "annotatedInputXmlUrl");
    private static final QName _CheckDocumentResultCheckReportJsonUrl_QNAME = new QName("", "checkReportJsonUrl");
    private static final QName _CheckDocumentResultResultDetails_QNAME = new QName("", "resultDetails");
    private static final QName _CheckDocumentResultTermHarvestingOlifUrl_QNAME = new QName("", "termHarvestingOlifUrl");

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor must stay. It
     * does no work because all the data the factory uses lives in the static constants.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument creator returns a new object on every call, so two messages built through
     * the factory never share an instance. Nothing is filled in here; the caller supplies the
     * content before the object is marshalled or wrapped.
     */
    public InvalidSessionFault createInvalidSessionFault() {
        return new InvalidSessionFault();
    }

    /**
     * The bare CheckStatusResult has no element name of its own. The checkStatusResult wrapper
     * further down supplies one when the result must be written as an element by itself.
     */
    public CheckStatusResult createCheckStatusResult() {
        return new CheckStatusResult();
    }

    public CancelCheckResponse createCancelCheckResponse() {
        return new CancelCheckResponse();
    }

    public ConfigurationUnavailableFault createConfigurationUnavailableFault() {
        return new ConfigurationUnavailableFault();
    }

    /**
     * Request types such as GetCheckReportDependencies and their Response counterparts each have a
     * creator here and a global element below, so both sides of an exchange can be built and named
     * through this one class.
     */
    public GetCheckReportDependencies createGetCheckReportDependencies() {
        return new GetCheckReportDependencies();
    }

    public ResultDetails createResultDetails() {
        return new ResultDetails();
    }

    public AttributeInfo createAttributeInfo() {
        return new AttributeInfo();
    }

    public GetCheckStatusResponse createGetCheckStatusResponse() {
        return new GetCheckStatusResponse();
    }

    /**
     * The global element for this type is reportDependenciesResult, not
     * checkReportDependenciesResult. Its nested RelativeDependencyPaths and
     * RelativeDependencyMd5Hashes holders are created by separate methods.
     */
    public CheckReportDependenciesResult createCheckReportDependenciesResult() {
        return new CheckReportDependenciesResult();
    }

    /**
     * A nested class can be created with new Outer.Inner() and no enclosing instance only when it
     * is static. So the holder created here has no hidden reference to any
     * CheckReportDependenciesResult.
     */
    public CheckReportDependenciesResult.RelativeDependencyPaths createCheckReportDependenciesResultRelativeDependencyPaths() {
        return new CheckReportDependenciesResult.RelativeDependencyPaths();
    }

    /**
     * CheckDocumentMtomRequest and CheckDocumentRequest each have their own nested ContextInfos,
     * AttributeInfos and RequestedCheckResultTypes. The classes share simple names but are
     * different types, so a holder built for one request kind cannot be used in the other.
     */
    public CheckDocumentMtomRequest.ContextInfos createCheckDocumentMtomRequestContextInfos() {
        return new CheckDocumentMtomRequest.ContextInfos();
    }

    public SubmitCheckDocumentMtomRequest createSubmitCheckDocumentMtomRequest() {
        return new SubmitCheckDocumentMtomRequest();
    }

    public AggregateCheckReports createAggregateCheckReports() {
        return new AggregateCheckReports();
    }

    /**
     * The holder created here is also the value type of the scoped reuseHarvestingSentenceBankIds
     * wrapper at the end of the class. Passing it to that wrapper gives the named local element
     * for LanguageOptionsResult.
     */
    public LanguageOptionsResult.ReuseHarvestingSentenceBankIds createLanguageOptionsResultReuseHarvestingSentenceBankIds() {
        return new LanguageOptionsResult.ReuseHarvestingSentenceBankIds();
    }

    public AvailableLanguagesResult createAvailableLanguagesResult() {
        return new AvailableLanguagesResult();
    }

    public NoSuchCheckIdFault createNoSuchCheckIdFault() {
        return new NoSuchCheckIdFault();
    }

    /**
     * CheckSettings.TermSetNames and RuleSetCapabilities.TermSetNames are different nested classes
     * with the same simple name. Java cannot overload methods on return type alone, so each
     * creator's name includes the outer class to keep the two methods distinct.
     */
    public CheckSettings.TermSetNames createCheckSettingsTermSetNames() {
        return new CheckSettings.TermSetNames();
    }

    public GetLanguageCapabilities createGetLanguageCapabilities() {
        return new GetLanguageCapabilities();
    }

    /**
     * FlagTypes is nested in the top-level RuleSetCapabilities class, as are ContextInfoNames and
     * TermSetNames, which are created further down. All three are static nested types built
     * separately from their owner.
     */
    public RuleSetCapabilities.FlagTypes createRuleSetCapabilitiesFlagTypes() {
        return new RuleSetCapabilities.FlagTypes();
    }

    /**
     * ResultDetails.FlagResultDetails is a nested class, separate from the top-level
     * FlagResultDetails returned by createFlagResultDetails(). Only the top-level class has the
     * global flagResultDetails element declared below.
     */
    public ResultDetails.FlagResultDetails createResultDetailsFlagResultDetails() {
        return new ResultDetails.FlagResultDetails();
    }

    public GetCheckDocumentResult createGetCheckDocumentResult() {
        return new GetCheckDocumentResult();
    }

    public NoSuchCheckResultFault createNoSuchCheckResultFault() {
        return new NoSuchCheckResultFault();
    }

    /**
     * The object returned here carries no element name. The checkSettings wrapping overload
     * further down pairs it with that name when it must be written as an element.
     */
    public CheckSettings createCheckSettings() {
        return new CheckSettings();
    }

    public RequestDescription createRequestDescription() {
        return new RequestDescription();
    }

    /**
     * This creator builds the top-level RuleSetCapabilities, which has the global
     * ruleSetCapabilities element. LanguageOptionsResult.RuleSetCapabilities is a different nested
     * class with its own creator and no element declaration in this factory.
     */
    public RuleSetCapabilities createRuleSetCapabilities() {
        return new RuleSetCapabilities();
    }

    public RuleSetCapabilities.ContextInfoNames createRuleSetCapabilitiesContextInfoNames() {
        return new RuleSetCapabilities.ContextInfoNames();
    }

    public CheckFailedFault createCheckFailedFault() {
        return new CheckFailedFault();
    }

    public CheckDocumentRequest.ContextInfos createCheckDocumentRequestContextInfos() {
        return new CheckDocumentRequest.ContextInfos();
    }

    public CheckDocumentMtomRequest.AttributeInfos createCheckDocumentMtomRequestAttributeInfos() {
        return new CheckDocumentMtomRequest.AttributeInfos();
    }

    /**
     * This holder sits beside RelativeDependencyPaths in CheckReportDependenciesResult. Both are
     * created on their own, and neither creator links one to the other.
     */
    public CheckReportDependenciesResult.RelativeDependencyMd5Hashes createCheckReportDependenciesResultRelativeDependencyMd5Hashes() {
        return new CheckReportDependenciesResult.RelativeDependencyMd5Hashes();
    }

    public ReleaseCheckResult createReleaseCheckResult() {
        return new ReleaseCheckResult();
    }

    public AggregateCheckReportsResponse createAggregateCheckReportsResponse() {
        return new AggregateCheckReportsResponse();
    }

    public GetAvailableLanguagesResponse createGetAvailableLanguagesResponse() {
        return new GetAvailableLanguagesResponse();
    }

    /**
     * CheckDocumentRequest and CheckDocumentMtomRequest are separate classes, each with its own
     * global element and its own set of nested holder classes.
     */
    public CheckDocumentRequest createCheckDocumentRequest() {
        return new CheckDocumentRequest();
    }

    public Offsets createOffsets() {
        return new Offsets();
    }

    public UserMetadataIncompleteFault createUserMetadataIncompleteFault() {
        return new UserMetadataIncompleteFault();
    }

    public CheckDocumentMtomRequest.RequestedCheckResultTypes createCheckDocumentMtomRequestRequestedCheckResultTypes() {
        return new CheckDocumentMtomRequest.RequestedCheckResultTypes();
    }

    /**
     * CheckDocumentResult's children checkReportXmlUrl, annotatedInputXmlUrl, checkReportJsonUrl,
     * resultDetails and termHarvestingOlifUrl have scoped wrapping methods at the end of this
     * class. Those methods produce the named local elements for an instance created here.
     */
    public CheckDocumentResult createCheckDocumentResult() {
        return new CheckDocumentResult();
    }

    /**
     * LocalizedLanguageNames and, further down, LanguageIds are both static nested holders of
     * AvailableLanguagesResult. Each gets its own creator because neither has an element
     * declaration in this factory.
     */
    public AvailableLanguagesResult.LocalizedLanguageNames createAvailableLanguagesResultLocalizedLanguageNames() {
        return new AvailableLanguagesResult.LocalizedLanguageNames();
    }

    public CheckDocumentRequest.RequestedCheckResultTypes createCheckDocumentRequestRequestedCheckResultTypes() {
        return new CheckDocumentRequest.RequestedCheckResultTypes();
    }

    public SubmitCheckDocumentRequest createSubmitCheckDocumentRequest() {
        return new SubmitCheckDocumentRequest();
    }

    public GetAvailableLanguages createGetAvailableLanguages() {
        return new GetAvailableLanguages();
    }

    public Wordlist createWordlist() {
        return new Wordlist();
    }

    public ReleaseCheckResultResponse createReleaseCheckResultResponse() {
        return new ReleaseCheckResultResponse();
    }

    public CheckSettings.RequestedFlagTypes createCheckSettingsRequestedFlagTypes() {
        return new CheckSettings.RequestedFlagTypes();
    }

    public SubmitCheckDocumentMtomRequestResponse createSubmitCheckDocumentMtomRequestResponse() {
        return new SubmitCheckDocumentMtomRequestResponse();
    }

    /**
     * LanguageOptionsResult.RuleSetCapabilities is nested and differs from the top-level
     * RuleSetCapabilities. The method name qualifies it so that both creators can exist in the
     * same class.
     */
    public LanguageOptionsResult.RuleSetCapabilities createLanguageOptionsResultRuleSetCapabilities() {
        return new LanguageOptionsResult.RuleSetCapabilities();
    }

    public AvailableLanguagesResult.LanguageIds createAvailableLanguagesResultLanguageIds() {
        return new AvailableLanguagesResult.LanguageIds();
    }

    /**
     * KeywordList.Words and Wordlist.Words are distinct nested classes. Their creators differ only
     * by the outer class embedded in the method name.
     */
    public KeywordList.Words createKeywordListWords() {
        return new KeywordList.Words();
    }

    public GetLanguageCapabilitiesResponse createGetLanguageCapabilitiesResponse() {
        return new GetLanguageCapabilitiesResponse();
    }

    public KeywordList createKeywordList() {
        return new KeywordList();
    }

    public GetCheckStatus createGetCheckStatus() {
        return new GetCheckStatus();
    }

    public GetCheckResultContents createGetCheckResultContents() {
        return new GetCheckResultContents();
    }

    public RuleSetCapabilities.TermSetNames createRuleSetCapabilitiesTermSetNames() {
        return new RuleSetCapabilities.TermSetNames();
    }

    public SubmitCheckDocumentRequestResponse createSubmitCheckDocumentRequestResponse() {
        return new SubmitCheckDocumentRequestResponse();
    }

    public ClientSideReportStorageNotConfiguredFault createClientSideReportStorageNotConfiguredFault() {
        return new ClientSideReportStorageNotConfiguredFault();
    }

    /**
     * This creator builds the top-level FlagResultDetails, the type wrapped by the global
     * flagResultDetails element, and not the class nested in ResultDetails.
     */
    public FlagResultDetails createFlagResultDetails() {
        return new FlagResultDetails();
    }

    public CheckDocumentMtomRequest createCheckDocumentMtomRequest() {
        return new CheckDocumentMtomRequest();
    }

    public GetCheckReportDependenciesResponse createGetCheckReportDependenciesResponse() {
        return new GetCheckReportDependenciesResponse();
    }

    public GetCheckDocumentResultResponse createGetCheckDocumentResultResponse() {
        return new GetCheckDocumentResultResponse();
    }

    public CheckDocumentRequest.AttributeInfos createCheckDocumentRequestAttributeInfos() {
        return new CheckDocumentRequest.AttributeInfos();
    }

    public LanguageOptionsResult createLanguageOptionsResult() {
        return new LanguageOptionsResult();
    }

    public GetCheckResultContentsResponse createGetCheckResultContentsResponse() {
        return new GetCheckResultContentsResponse();
    }

    public ContextInfo createContextInfo() {
        return new ContextInfo();
    }

    public CancelCheck createCancelCheck() {
        return new CancelCheck();
    }

    public Wordlist.Words createWordlistWords() {
        return new Wordlist.Words();
    }

    public CheckCancelledFault createCheckCancelledFault() {
        return new CheckCancelledFault();
    }

    /**
     * This is the last no-argument creator; every method after it takes a value and returns it
     * wrapped in a JAXBElement.
     */
    public MetaInfo createMetaInfo() {
        return new MetaInfo();
    }

    /**
     * The global wrapping methods from here through checkPriority build a new JAXBElement from the
     * cached name, the declared class, a null scope and the given value. A null scope marks a
     * global element that is recognized anywhere, including as a document root. A null value is
     * accepted, and JAXBElement.isNil() then reports true.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "metaInfo")
    public JAXBElement<MetaInfo> createMetaInfo(MetaInfo value) {
        return new JAXBElement<MetaInfo>(_MetaInfo_QNAME, MetaInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "aggregateCheckReportsResponse")
    public JAXBElement<AggregateCheckReportsResponse> createAggregateCheckReportsResponse(AggregateCheckReportsResponse value) {
        return new JAXBElement<AggregateCheckReportsResponse>(_AggregateCheckReportsResponse_QNAME, AggregateCheckReportsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentMtomRequest")
    public JAXBElement<SubmitCheckDocumentMtomRequest> createSubmitCheckDocumentMtomRequest(SubmitCheckDocumentMtomRequest value) {
        return new JAXBElement<SubmitCheckDocumentMtomRequest>(_SubmitCheckDocumentMtomRequest_QNAME, SubmitCheckDocumentMtomRequest.class, null, value);
    }

    /**
     * Fault types are wrapped the same way as message types. A fault object becomes a named XML
     * element only through this wrapper, because the class itself carries no name here.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ConfigurationUnavailableFault")
    public JAXBElement<ConfigurationUnavailableFault> createConfigurationUnavailableFault(ConfigurationUnavailableFault value) {
        return new JAXBElement<ConfigurationUnavailableFault>(_ConfigurationUnavailableFault_QNAME, ConfigurationUnavailableFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "offsets")
    public JAXBElement<Offsets> createOffsets(Offsets value) {
        return new JAXBElement<Offsets>(_Offsets_QNAME, Offsets.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "cancelCheckResponse")
    public JAXBElement<CancelCheckResponse> createCancelCheckResponse(CancelCheckResponse value) {
        return new JAXBElement<CancelCheckResponse>(_CancelCheckResponse_QNAME, CancelCheckResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "wordlist")
    public JAXBElement<Wordlist> createWordlist(Wordlist value) {
        return new JAXBElement<Wordlist>(_Wordlist_QNAME, Wordlist.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getLanguageCapabilitiesResponse")
    public JAXBElement<GetLanguageCapabilitiesResponse> createGetLanguageCapabilitiesResponse(GetLanguageCapabilitiesResponse value) {
        return new JAXBElement<GetLanguageCapabilitiesResponse>(_GetLanguageCapabilitiesResponse_QNAME, GetLanguageCapabilitiesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ClientSideReportStorageNotConfiguredFault")
    public JAXBElement<ClientSideReportStorageNotConfiguredFault> createClientSideReportStorageNotConfiguredFault(ClientSideReportStorageNotConfiguredFault value) {
        return new JAXBElement<ClientSideReportStorageNotConfiguredFault>(_ClientSideReportStorageNotConfiguredFault_QNAME, ClientSideReportStorageNotConfiguredFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentMtomRequestResponse")
    public JAXBElement<SubmitCheckDocumentMtomRequestResponse> createSubmitCheckDocumentMtomRequestResponse(SubmitCheckDocumentMtomRequestResponse value) {
        return new JAXBElement<SubmitCheckDocumentMtomRequestResponse>(_SubmitCheckDocumentMtomRequestResponse_QNAME, SubmitCheckDocumentMtomRequestResponse.class, null, value);
    }

    /**
     * submitCheckDocumentRequest and checkDocumentRequest are separate elements with separate
     * classes. Choosing the wrong wrapper produces a differently named element even when the
     * content looks alike.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentRequest")
    public JAXBElement<SubmitCheckDocumentRequest> createSubmitCheckDocumentRequest(SubmitCheckDocumentRequest value) {
        return new JAXBElement<SubmitCheckDocumentRequest>(_SubmitCheckDocumentRequest_QNAME, SubmitCheckDocumentRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "CheckCancelledFault")
    public JAXBElement<CheckCancelledFault> createCheckCancelledFault(CheckCancelledFault value) {
        return new JAXBElement<CheckCancelledFault>(_CheckCancelledFault_QNAME, CheckCancelledFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "UserMetadataIncompleteFault")
    public JAXBElement<UserMetadataIncompleteFault> createUserMetadataIncompleteFault(UserMetadataIncompleteFault value) {
        return new JAXBElement<UserMetadataIncompleteFault>(_UserMetadataIncompleteFault_QNAME, UserMetadataIncompleteFault.class, null, value);
    }

    /**
     * checkDocumentMtomRequest wraps CheckDocumentMtomRequest, while
     * submitCheckDocumentMtomRequest, declared earlier, wraps a different class. The element names
     * must not be swapped between the two wrappers.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkDocumentMtomRequest")
    public JAXBElement<CheckDocumentMtomRequest> createCheckDocumentMtomRequest(CheckDocumentMtomRequest value) {
        return new JAXBElement<CheckDocumentMtomRequest>(_CheckDocumentMtomRequest_QNAME, CheckDocumentMtomRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "CheckFailedFault")
    public JAXBElement<CheckFailedFault> createCheckFailedFault(CheckFailedFault value) {
        return new JAXBElement<CheckFailedFault>(_CheckFailedFault_QNAME, CheckFailedFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkSettings")
    public JAXBElement<CheckSettings> createCheckSettings(CheckSettings value) {
        return new JAXBElement<CheckSettings>(_CheckSettings_QNAME, CheckSettings.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestDescription")
    public JAXBElement<RequestDescription> createRequestDescription(RequestDescription value) {
        return new JAXBElement<RequestDescription>(_RequestDescription_QNAME, RequestDescription.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkDocumentRequest")
    public JAXBElement<CheckDocumentRequest> createCheckDocumentRequest(CheckDocumentRequest value) {
        return new JAXBElement<CheckDocumentRequest>(_CheckDocumentRequest_QNAME, CheckDocumentRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchCheckIdFault")
    public JAXBElement<NoSuchCheckIdFault> createNoSuchCheckIdFault(NoSuchCheckIdFault value) {
        return new JAXBElement<NoSuchCheckIdFault>(_NoSuchCheckIdFault_QNAME, NoSuchCheckIdFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "cancelCheck")
    public JAXBElement<CancelCheck> createCancelCheck(CancelCheck value) {
        return new JAXBElement<CancelCheck>(_CancelCheck_QNAME, CancelCheck.class, null, value);
    }

    /**
     * CheckReportFormat has no no-argument creator in this factory. Its values come from elsewhere
     * and reach the element name only through this wrapper.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkReportFormat")
    public JAXBElement<CheckReportFormat> createCheckReportFormat(CheckReportFormat value) {
        return new JAXBElement<CheckReportFormat>(_CheckReportFormat_QNAME, CheckReportFormat.class, null, value);
    }

    /**
     * The state element is global, so a State value wrapped here can be marshalled on its own and
     * is not tied to any enclosing type.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "state")
    public JAXBElement<State> createState(State value) {
        return new JAXBElement<State>(_State_QNAME, State.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckReportDependenciesResponse")
    public JAXBElement<GetCheckReportDependenciesResponse> createGetCheckReportDependenciesResponse(GetCheckReportDependenciesResponse value) {
        return new JAXBElement<GetCheckReportDependenciesResponse>(_GetCheckReportDependenciesResponse_QNAME, GetCheckReportDependenciesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "availableLanguagesResult")
    public JAXBElement<AvailableLanguagesResult> createAvailableLanguagesResult(AvailableLanguagesResult value) {
        return new JAXBElement<AvailableLanguagesResult>(_AvailableLanguagesResult_QNAME, AvailableLanguagesResult.class, null, value);
    }

    /**
     * documentStatus follows the same pattern as state: the wrapper is the only method here that
     * uses DocumentStatus, and it supplies the element name for a value created elsewhere.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "documentStatus")
    public JAXBElement<DocumentStatus> createDocumentStatus(DocumentStatus value) {
        return new JAXBElement<DocumentStatus>(_DocumentStatus_QNAME, DocumentStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckDocumentResultResponse")
    public JAXBElement<GetCheckDocumentResultResponse> createGetCheckDocumentResultResponse(GetCheckDocumentResultResponse value) {
        return new JAXBElement<GetCheckDocumentResultResponse>(_GetCheckDocumentResultResponse_QNAME, GetCheckDocumentResultResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAvailableLanguages")
    public JAXBElement<GetAvailableLanguages> createGetAvailableLanguages(GetAvailableLanguages value) {
        return new JAXBElement<GetAvailableLanguages>(_GetAvailableLanguages_QNAME, GetAvailableLanguages.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckResultContentsResponse")
    public JAXBElement<GetCheckResultContentsResponse> createGetCheckResultContentsResponse(GetCheckResultContentsResponse value) {
        return new JAXBElement<GetCheckResultContentsResponse>(_GetCheckResultContentsResponse_QNAME, GetCheckResultContentsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentRequestResponse")
    public JAXBElement<SubmitCheckDocumentRequestResponse> createSubmitCheckDocumentRequestResponse(SubmitCheckDocumentRequestResponse value) {
        return new JAXBElement<SubmitCheckDocumentRequestResponse>(_SubmitCheckDocumentRequestResponse_QNAME, SubmitCheckDocumentRequestResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestFormat")
    public JAXBElement<RequestFormat> createRequestFormat(RequestFormat value) {
        return new JAXBElement<RequestFormat>(_RequestFormat_QNAME, RequestFormat.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "attributeInfo")
    public JAXBElement<AttributeInfo> createAttributeInfo(AttributeInfo value) {
        return new JAXBElement<AttributeInfo>(_AttributeInfo_QNAME, AttributeInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getLanguageCapabilities")
    public JAXBElement<GetLanguageCapabilities> createGetLanguageCapabilities(GetLanguageCapabilities value) {
        return new JAXBElement<GetLanguageCapabilities>(_GetLanguageCapabilities_QNAME, GetLanguageCapabilities.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "keywordList")
    public JAXBElement<KeywordList> createKeywordList(KeywordList value) {
        return new JAXBElement<KeywordList>(_KeywordList_QNAME, KeywordList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "flagType")
    public JAXBElement<FlagType> createFlagType(FlagType value) {
        return new JAXBElement<FlagType>(_FlagType_QNAME, FlagType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckStatusResponse")
    public JAXBElement<GetCheckStatusResponse> createGetCheckStatusResponse(GetCheckStatusResponse value) {
        return new JAXBElement<GetCheckStatusResponse>(_GetCheckStatusResponse_QNAME, GetCheckStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "contextInfo")
    public JAXBElement<ContextInfo> createContextInfo(ContextInfo value) {
        return new JAXBElement<ContextInfo>(_ContextInfo_QNAME, ContextInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseCheckResultResponse")
    public JAXBElement<ReleaseCheckResultResponse> createReleaseCheckResultResponse(ReleaseCheckResultResponse value) {
        return new JAXBElement<ReleaseCheckResultResponse>(_ReleaseCheckResultResponse_QNAME, ReleaseCheckResultResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "languageOptionsResult")
    public JAXBElement<LanguageOptionsResult> createLanguageOptionsResult(LanguageOptionsResult value) {
        return new JAXBElement<LanguageOptionsResult>(_LanguageOptionsResult_QNAME, LanguageOptionsResult.class, null, value);
    }

    /**
     * The global checkDocumentResult element wraps the whole result. Its scoped child elements are
     * declared separately at the end and are not produced by this method.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkDocumentResult")
    public JAXBElement<CheckDocumentResult> createCheckDocumentResult(CheckDocumentResult value) {
        return new JAXBElement<CheckDocumentResult>(_CheckDocumentResult_QNAME, CheckDocumentResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "flagResultDetails")
    public JAXBElement<FlagResultDetails> createFlagResultDetails(FlagResultDetails value) {
        return new JAXBElement<FlagResultDetails>(_FlagResultDetails_QNAME, FlagResultDetails.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
    public JAXBElement<InvalidSessionFault> createInvalidSessionFault(InvalidSessionFault value) {
        return new JAXBElement<InvalidSessionFault>(_InvalidSessionFault_QNAME, InvalidSessionFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseCheckResult")
    public JAXBElement<ReleaseCheckResult> createReleaseCheckResult(ReleaseCheckResult value) {
        return new JAXBElement<ReleaseCheckResult>(_ReleaseCheckResult_QNAME, ReleaseCheckResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAvailableLanguagesResponse")
    public JAXBElement<GetAvailableLanguagesResponse> createGetAvailableLanguagesResponse(GetAvailableLanguagesResponse value) {
        return new JAXBElement<GetAvailableLanguagesResponse>(_GetAvailableLanguagesResponse_QNAME, GetAvailableLanguagesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckDocumentResult")
    public JAXBElement<GetCheckDocumentResult> createGetCheckDocumentResult(GetCheckDocumentResult value) {
        return new JAXBElement<GetCheckDocumentResult>(_GetCheckDocumentResult_QNAME, GetCheckDocumentResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ruleSetCapabilities")
    public JAXBElement<RuleSetCapabilities> createRuleSetCapabilities(RuleSetCapabilities value) {
        return new JAXBElement<RuleSetCapabilities>(_RuleSetCapabilities_QNAME, RuleSetCapabilities.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchCheckResultFault")
    public JAXBElement<NoSuchCheckResultFault> createNoSuchCheckResultFault(NoSuchCheckResultFault value) {
        return new JAXBElement<NoSuchCheckResultFault>(_NoSuchCheckResultFault_QNAME, NoSuchCheckResultFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckResultContents")
    public JAXBElement<GetCheckResultContents> createGetCheckResultContents(GetCheckResultContents value) {
        return new JAXBElement<GetCheckResultContents>(_GetCheckResultContents_QNAME, GetCheckResultContents.class, null, value);
    }

    /**
     * The name passed in is checkStatusResult, which matches the annotation. The request and
     * response wrappers for getCheckStatus are separate elements.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkStatusResult")
    public JAXBElement<CheckStatusResult> createCheckStatusResult(CheckStatusResult value) {
        return new JAXBElement<CheckStatusResult>(_CheckStatusResult_QNAME, CheckStatusResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "aggregateCheckReports")
    public JAXBElement<AggregateCheckReports> createAggregateCheckReports(AggregateCheckReports value) {
        return new JAXBElement<AggregateCheckReports>(_AggregateCheckReports_QNAME, AggregateCheckReports.class, null, value);
    }

    /**
     * The method name follows the element reportDependenciesResult, while the declared type is
     * CheckReportDependenciesResult. Callers find the method by element name, not by class name.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "reportDependenciesResult")
    public JAXBElement<CheckReportDependenciesResult> createReportDependenciesResult(CheckReportDependenciesResult value) {
        return new JAXBElement<CheckReportDependenciesResult>(_ReportDependenciesResult_QNAME, CheckReportDependenciesResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckStatus")
    public JAXBElement<GetCheckStatus> createGetCheckStatus(GetCheckStatus value) {
        return new JAXBElement<GetCheckStatus>(_GetCheckStatus_QNAME, GetCheckStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkResultType")
    public JAXBElement<CheckResultType> createCheckResultType(CheckResultType value) {
        return new JAXBElement<CheckResultType>(_CheckResultType_QNAME, CheckResultType.class, null, value);
    }

    /**
     * The same ResultDetails class is the value type of the scoped resultDetails wrapper near the
     * end. This global form is for the resultStatistics element, so the method chosen decides the
     * name that appears in the output.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "resultStatistics")
    public JAXBElement<ResultDetails> createResultStatistics(ResultDetails value) {
        return new JAXBElement<ResultDetails>(_ResultStatistics_QNAME, ResultDetails.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckReportDependencies")
    public JAXBElement<GetCheckReportDependencies> createGetCheckReportDependencies(GetCheckReportDependencies value) {
        return new JAXBElement<GetCheckReportDependencies>(_GetCheckReportDependencies_QNAME, GetCheckReportDependencies.class, null, value);
    }

    /**
     * checkPriority is the last global declaration. The wrappers after it pass a scope class
     * instead of null.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "checkPriority")
    public JAXBElement<CheckPriority> createCheckPriority(CheckPriority value) {
        return new JAXBElement<CheckPriority>(_CheckPriority_QNAME, CheckPriority.class, null, value);
    }

    /**
     * Passing LanguageOptionsResult.class as the scope, both in the annotation and in the
     * constructor, means the unmarshaller applies this mapping only when the element occurs inside
     * a LanguageOptionsResult. The empty namespace makes it an unqualified local name, so the same
     * name elsewhere is not matched by this declaration.
     */
    @XmlElementDecl(namespace = "", name = "reuseHarvestingSentenceBankIds", scope = LanguageOptionsResult.class)
    public JAXBElement<LanguageOptionsResult.ReuseHarvestingSentenceBankIds> createLanguageOptionsResultReuseHarvestingSentenceBankIds(LanguageOptionsResult.ReuseHarvestingSentenceBankIds value) {
        return new JAXBElement<LanguageOptionsResult.ReuseHarvestingSentenceBankIds>(_LanguageOptionsResultReuseHarvestingSentenceBankIds_QNAME, LanguageOptionsResult.ReuseHarvestingSentenceBankIds.class, LanguageOptionsResult.class, value);
    }

    /**
     * Wrapping a plain String in a JAXBElement keeps the element name and a nil flag with the
     * text. A null value yields an element whose isNil() is true.
     */
    @XmlElementDecl(namespace = "", name = "customAdmittedTermFlagName", scope = LanguageOptionsResult.class)
    public JAXBElement<String> createLanguageOptionsResultCustomAdmittedTermFlagName(String value) {
        return new JAXBElement<String>(_LanguageOptionsResultCustomAdmittedTermFlagName_QNAME, String.class, LanguageOptionsResult.class, value);
    }

    /**
     * This scoped wrapper and the four after it all use CheckDocumentResult.class as scope and the
     * empty namespace. They are recognized only as children of that type.
     */
    @XmlElementDecl(namespace = "", name = "checkReportXmlUrl", scope = CheckDocumentResult.class)
    public JAXBElement<String> createCheckDocumentResultCheckReportXmlUrl(String value) {
        return new JAXBElement<String>(_CheckDocumentResultCheckReportXmlUrl_QNAME, String.class, CheckDocumentResult.class, value);
    }

    @XmlElementDecl(namespace = "", name = "annotatedInputXmlUrl", scope = CheckDocumentResult.class)
    public JAXBElement<String> createCheckDocumentResultAnnotatedInputXmlUrl(String value) {
        return new JAXBElement<String>(_CheckDocumentResultAnnotatedInputXmlUrl_QNAME, String.class, CheckDocumentResult.class, value);
    }

    /**
     * checkReportJsonUrl sits beside checkReportXmlUrl as a separate String element. The two
     * QNames differ only in their local part, so each needs its own wrapper.
     */
    @XmlElementDecl(namespace = "", name = "checkReportJsonUrl", scope = CheckDocumentResult.class)
    public JAXBElement<String> createCheckDocumentResultCheckReportJsonUrl(String value) {
        return new JAXBElement<String>(_CheckDocumentResultCheckReportJsonUrl_QNAME, String.class, CheckDocumentResult.class, value);
    }

    /**
     * resultDetails wraps the same ResultDetails class as the global resultStatistics element but
     * has the empty namespace and CheckDocumentResult scope. The class alone cannot show which of
     * the two elements a value came from; only the JAXBElement name can.
     */
    @XmlElementDecl(namespace = "", name = "resultDetails", scope = CheckDocumentResult.class)
    public JAXBElement<ResultDetails> createCheckDocumentResultResultDetails(ResultDetails value) {
        return new JAXBElement<ResultDetails>(_CheckDocumentResultResultDetails_QNAME, ResultDetails.class, CheckDocumentResult.class, value);
    }

    /**
     * termHarvestingOlifUrl is the last scoped String element of CheckDocumentResult. Like the
     * other URL wrappers, it stores the string as the element value and does not check its format.
     */
    @XmlElementDecl(namespace = "", name = "termHarvestingOlifUrl", scope = CheckDocumentResult.class)
    public JAXBElement<String> createCheckDocumentResultTermHarvestingOlifUrl(String value) {
        return new JAXBElement<String>(_CheckDocumentResultTermHarvestingOlifUrl_QNAME, String.class, CheckDocumentResult.class, value);
    }

}
