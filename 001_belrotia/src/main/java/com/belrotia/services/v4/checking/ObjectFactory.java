package com.belrotia.services.v4.checking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.belrotia.services.v4.checking package. 
 * <p>
 * An ObjectFactory allows you to programatically 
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
	 * Every global element below uses this namespace URI. QName equality compares the URI string
	 * exactly, so a value that differs even by the trailing slash is a different namespace and
	 * would no longer match the elements declared with it.
	 */
	private final static QName _MetaInfo_QNAME = new QName("http://belrotia.com/", "metaInfo");
	/**
	 * QName is immutable, so each constant is built once at class load and shared by every call of
	 * its factory method.
	 */
	private final static QName _AggregateCheckReportsResponse_QNAME = new QName("http://belrotia.com/", "aggregateCheckReportsResponse");
	private final static QName _SubmitCheckDocumentMtomRequest_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentMtomRequest");
	private final static QName _ConfigurationUnavailableFault_QNAME = new QName("http://belrotia.com/", "ConfigurationUnavailableFault");
	private final static QName _CancelCheckResponse_QNAME = new QName("http://belrotia.com/", "cancelCheckResponse");
	private final static QName _GetLanguageCapabilitiesResponse_QNAME = new QName("http://belrotia.com/", "getLanguageCapabilitiesResponse");
	private final static QName _ClientSideReportStorageNotConfiguredFault_QNAME = new QName("http://belrotia.com/", "ClientSideReportStorageNotConfiguredFault");
	private final static QName _SubmitCheckDocumentMtomRequestResponse_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentMtomRequestResponse");
	private final static QName _SubmitCheckDocumentRequest_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentRequest");
	private final static QName _CheckCancelledFault_QNAME = new QName("http://belrotia.com/", "CheckCancelledFault");
	private final static QName _UserMetadataIncompleteFault_QNAME = new QName("http://belrotia.com/", "UserMetadataIncompleteFault");
	private final static QName _CheckFailedFault_QNAME = new QName("http://belrotia.com/", "CheckFailedFault");
	private final static QName _CheckDocumentMtomRequest_QNAME = new QName("http://belrotia.com/", "checkDocumentMtomRequest");
	private final static QName _CheckSettings_QNAME = new QName("http://belrotia.com/", "checkSettings");
	private final static QName _RequestDescription_QNAME = new QName("http://belrotia.com/", "requestDescription");
	private final static QName _CheckDocumentRequest_QNAME = new QName("http://belrotia.com/", "checkDocumentRequest");
	private final static QName _NoSuchCheckIdFault_QNAME = new QName("http://belrotia.com/", "NoSuchCheckIdFault");
	private final static QName _CancelCheck_QNAME = new QName("http://belrotia.com/", "cancelCheck");
	private final static QName _CheckReportFormat_QNAME = new QName("http://belrotia.com/", "checkReportFormat");
	private final static QName _State_QNAME = new QName("http://belrotia.com/", "state");
	private final static QName _GetCheckReportDependenciesResponse_QNAME = new QName("http://belrotia.com/", "getCheckReportDependenciesResponse");
	private final static QName _AvailableLanguagesResult_QNAME = new QName("http://belrotia.com/", "availableLanguagesResult");
	private final static QName _DocumentStatus_QNAME = new QName("http://belrotia.com/", "documentStatus");
	private final static QName _GetCheckDocumentResultResponse_QNAME = new QName("http://belrotia.com/", "getCheckDocumentResultResponse");
	private final static QName _GetAvailableLanguages_QNAME = new QName("http://belrotia.com/", "getAvailableLanguages");
	private final static QName _GetCheckResultContentsResponse_QNAME = new QName("http://belrotia.com/", "getCheckResultContentsResponse");
	private final static QName _SubmitCheckDocumentRequestResponse_QNAME = new QName("http://belrotia.com/", "submitCheckDocumentRequestResponse");
	private final static QName _RequestFormat_QNAME = new QName("http://belrotia.com/", "requestFormat");
	private final static QName _AttributeInfo_QNAME = new QName("http://belrotia.com/", "attributeInfo");
	private final static QName _GetLanguageCapabilities_QNAME = new QName("http://belrotia.com/", "getLanguageCapabilities");
	private final static QName _FlagType_QNAME = new QName("http://belrotia.com/", "flagType");
	private final static QName _GetCheckStatusResponse_QNAME = new QName("http://belrotia.com/", "getCheckStatusResponse");
	private final static QName _ContextInfo_QNAME = new QName("http://belrotia.com/", "contextInfo");
	private final static QName _ReleaseCheckResultResponse_QNAME = new QName("http://belrotia.com/", "releaseCheckResultResponse");
	private final static QName _LanguageOptionsResult_QNAME = new QName("http://belrotia.com/", "languageOptionsResult");
	private final static QName _CheckDocumentResult_QNAME = new QName("http://belrotia.com/", "checkDocumentResult");
	private final static QName _InvalidSessionFault_QNAME = new QName("http://belrotia.com/", "InvalidSessionFault");
	private final static QName _ReleaseCheckResult_QNAME = new QName("http://belrotia.com/", "releaseCheckResult");
	private final static QName _GetAvailableLanguagesResponse_QNAME = new QName("http://belrotia.com/", "getAvailableLanguagesResponse");
	private final static QName _GetCheckDocumentResult_QNAME = new QName("http://belrotia.com/", "getCheckDocumentResult");
	private final static QName _RuleSetCapabilities_QNAME = new QName("http://belrotia.com/", "ruleSetCapabilities");
	private final static QName _GetCheckResultContents_QNAME = new QName("http://belrotia.com/", "getCheckResultContents");
	private final static QName _NoSuchCheckResultFault_QNAME = new QName("http://belrotia.com/", "NoSuchCheckResultFault");
	private final static QName _CheckStatusResult_QNAME = new QName("http://belrotia.com/", "checkStatusResult");
	private final static QName _AggregateCheckReports_QNAME = new QName("http://belrotia.com/", "aggregateCheckReports");
	private final static QName _ReportDependenciesResult_QNAME = new QName("http://belrotia.com/", "reportDependenciesResult");
	private final static QName _GetCheckStatus_QNAME = new QName("http://belrotia.com/", "getCheckStatus");
	private final static QName _CheckResultType_QNAME = new QName("http://belrotia.com/", "checkResultType");
	private final static QName _GetCheckReportDependencies_QNAME = new QName("http://belrotia.com/", "getCheckReportDependencies");
	private final static QName _ResultStatistics_QNAME = new QName("http://belrotia.com/", "resultStatistics");
	private final static QName _CheckPriority_QNAME = new QName("http://belrotia.com/", "checkPriority");
	private final static QName _CheckDocumentResultCheckReportXmlUrl_QNAME = new QName("", "checkReportXmlUrl");
	private final static QName _CheckDocumentResultAnnotatedInputXmlUrl_QNAME = new QName("", "annotatedInputXmlUrl");
	private final static QName _CheckDocumentResultCheckReportJsonUrl_QNAME = new QName("", "checkReportJsonUrl");
	private final static QName _CheckDocumentResultResultDetails_QNAME = new QName("", "resultDetails");
	private final static QName _CheckDocumentResultTermHarvestingOlifUrl_QNAME = new QName("", "termHarvestingOlifUrl");
	private final static QName _LanguageOptionsResultReuseHarvestingSentenceBankIds_QNAME = new QName("", "reuseHarvestingSentenceBankIds");
    private final static QName _LanguageOptionsResultCustomAdmittedTermFlagName_QNAME = new QName("", "customAdmittedTermFlagName");
    
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.belrotia.services.v4.checking
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CancelCheck}
	 * 
	 */
	public CancelCheck createCancelCheck() {
		// The no-arg factories only call the public constructor. Because JAXB finds this class
		// through @XmlRegistry, the return types of these methods are how it learns every class it
		// may have to bind, including the nested ones. Removing a method can leave that type
		// unknown to a context built from this package.
		return new CancelCheck();
	}

	/**
	 * Create an instance of {@link GetAvailableLanguages }
	 * 
	 */
	public GetAvailableLanguages createGetAvailableLanguages() {
		return new GetAvailableLanguages();
	}

	/**
	 * Create an instance of {@link CheckFailedFault }
	 * 
	 */
	public CheckFailedFault createCheckFailedFault() {
		return new CheckFailedFault();
	}

	/**
	 * Create an instance of {@link UserMetadataIncompleteFault }
	 * 
	 */
	public UserMetadataIncompleteFault createUserMetadataIncompleteFault() {
		return new UserMetadataIncompleteFault();
	}

	/**
	 * Create an instance of {@link RuleSetCapabilities }
	 * 
	 */
	public RuleSetCapabilities createRuleSetCapabilities() {
		return new RuleSetCapabilities();
	}

	/**
	 * Create an instance of {@link ContextInfo }
	 * 
	 */
	public ContextInfo createContextInfo() {
		return new ContextInfo();
	}

	/**
	 * Create an instance of {@link CheckDocumentMtomRequest.AttributeInfos }
	 * 
	 */
	public CheckDocumentMtomRequest.AttributeInfos createCheckDocumentMtomRequestAttributeInfos() {
		// The MTOM request and the plain request each declare their own nested AttributeInfos,
		// ContextInfos, SoftExclusionBeginOffsets, SoftExclusionEndOffsets and
		// RequestedCheckResultTypes. These are distinct types, so each needs its own factory
		// method, and an instance of one is not an instance of the other.
		return new CheckDocumentMtomRequest.AttributeInfos();
	}

	/**
	 * Create an instance of {@link GetCheckResultContents }
	 * 
	 */
	public GetCheckResultContents createGetCheckResultContents() {
		return new GetCheckResultContents();
	}

	/**
	 * Create an instance of {@link AggregateCheckReports }
	 * 
	 */
	public AggregateCheckReports createAggregateCheckReports() {
		return new AggregateCheckReports();
	}

	/**
	 * Create an instance of {@link CheckSettings.TermSetNames }
	 * 
	 */
	public CheckSettings.TermSetNames createCheckSettingsTermSetNames() {
		// CheckSettings.TermSetNames and RuleSetCapabilities.TermSetNames share a simple name but
		// are different nested types, created by different methods.
		return new CheckSettings.TermSetNames();
	}

	/**
	 * Create an instance of {@link CheckDocumentMtomRequest.SoftExclusionBeginOffsets }
	 * 
	 */
	public CheckDocumentMtomRequest.SoftExclusionBeginOffsets createCheckDocumentMtomRequestSoftExclusionBeginOffsets() {
		// Begin offsets and end offsets come from separate holder types and separate factory
		// methods. Nothing in this factory ties a begin list to its end list.
		return new CheckDocumentMtomRequest.SoftExclusionBeginOffsets();
	}

	/**
	 * Create an instance of {@link GetLanguageCapabilitiesResponse }
	 * 
	 */
	public GetLanguageCapabilitiesResponse createGetLanguageCapabilitiesResponse() {
		return new GetLanguageCapabilitiesResponse();
	}

	/**
	 * Create an instance of {@link CheckSettings.RequestedFlagTypes }
	 * 
	 */
	public CheckSettings.RequestedFlagTypes createCheckSettingsRequestedFlagTypes() {
		// RequestedFlagTypes belongs to CheckSettings. It is a different type from
		// RuleSetCapabilities.FlagTypes and ResultDetails.ResultFlagTypes.
		return new CheckSettings.RequestedFlagTypes();
	}

	/**
	 * Create an instance of {@link ReleaseCheckResultResponse }
	 * 
	 */
	public ReleaseCheckResultResponse createReleaseCheckResultResponse() {
		return new ReleaseCheckResultResponse();
	}

	/**
	 * Create an instance of {@link AggregateCheckReportsResponse }
	 * 
	 */
	public AggregateCheckReportsResponse createAggregateCheckReportsResponse() {
		return new AggregateCheckReportsResponse();
	}

	/**
	 * Create an instance of {@link CheckReportDependenciesResult.RelativeDependencyPaths }
	 * 
	 */
	public CheckReportDependenciesResult.RelativeDependencyPaths createCheckReportDependenciesResultRelativeDependencyPaths() {
		// RelativeDependencyPaths and RelativeDependencyMd5Hashes are separate nested holders of
		// CheckReportDependenciesResult. Nothing in this factory links an entry in one to an entry
		// in the other.
		return new CheckReportDependenciesResult.RelativeDependencyPaths();
	}

	/**
	 * Create an instance of {@link CheckDocumentRequest.SoftExclusionBeginOffsets }
	 * 
	 */
	public CheckDocumentRequest.SoftExclusionBeginOffsets createCheckDocumentRequestSoftExclusionBeginOffsets() {
		// This is the plain-request counterpart of the MTOM SoftExclusionBeginOffsets, and a
		// separate type from it.
		return new CheckDocumentRequest.SoftExclusionBeginOffsets();
	}

	/**
	 * Create an instance of {@link CheckReportDependenciesResult }
	 * 
	 */
	public CheckReportDependenciesResult createCheckReportDependenciesResult() {
		return new CheckReportDependenciesResult();
	}

	/**
	 * Create an instance of {@link ResultDetails.ResultFlagTypes }
	 * 
	 */
	public ResultDetails.ResultFlagTypes createResultDetailsResultFlagTypes() {
		return new ResultDetails.ResultFlagTypes();
	}

	/**
	 * Create an instance of {@link ClientSideReportStorageNotConfiguredFault }
	 * 
	 */
	public ClientSideReportStorageNotConfiguredFault createClientSideReportStorageNotConfiguredFault() {
		return new ClientSideReportStorageNotConfiguredFault();
	}

	/**
	 * Create an instance of {@link CheckDocumentMtomRequest }
	 * 
	 */
	public CheckDocumentMtomRequest createCheckDocumentMtomRequest() {
		return new CheckDocumentMtomRequest();
	}

	/**
	 * Create an instance of {@link GetCheckResultContentsResponse }
	 * 
	 */
	public GetCheckResultContentsResponse createGetCheckResultContentsResponse() {
		return new GetCheckResultContentsResponse();
	}

	/**
	 * Create an instance of {@link NoSuchCheckResultFault }
	 * 
	 */
	public NoSuchCheckResultFault createNoSuchCheckResultFault() {
		return new NoSuchCheckResultFault();
	}

	/**
	 * Create an instance of {@link ResultDetails }
	 * 
	 */
	public ResultDetails createResultDetails() {
		return new ResultDetails();
	}

	/**
	 * Create an instance of {@link ResultDetails.ResultFlagCountsByType }
	 * 
	 */
	public ResultDetails.ResultFlagCountsByType createResultDetailsResultFlagCountsByType() {
		// ResultFlagCountsByType and ResultFlagTypes are separate holders inside ResultDetails,
		// created independently.
		return new ResultDetails.ResultFlagCountsByType();
	}

	/**
	 * Create an instance of {@link ReleaseCheckResult }
	 * 
	 */
	public ReleaseCheckResult createReleaseCheckResult() {
		return new ReleaseCheckResult();
	}

	/**
	 * Create an instance of {@link NoSuchCheckIdFault }
	 * 
	 */
	public NoSuchCheckIdFault createNoSuchCheckIdFault() {
		return new NoSuchCheckIdFault();
	}

	/**
	 * Create an instance of {@link MetaInfo }
	 * 
	 */
	public MetaInfo createMetaInfo() {
		return new MetaInfo();
	}

	/**
	 * Create an instance of {@link GetCheckDocumentResultResponse }
	 * 
	 */
	public GetCheckDocumentResultResponse createGetCheckDocumentResultResponse() {
		return new GetCheckDocumentResultResponse();
	}

	/**
	 * Create an instance of {@link CheckDocumentRequest }
	 * 
	 */
	public CheckDocumentRequest createCheckDocumentRequest() {
		return new CheckDocumentRequest();
	}

	/**
	 * Create an instance of {@link CheckDocumentRequest.ContextInfos }
	 * 
	 */
	public CheckDocumentRequest.ContextInfos createCheckDocumentRequestContextInfos() {
		return new CheckDocumentRequest.ContextInfos();
	}

	/**
	 * Create an instance of {@link InvalidSessionFault }
	 * 
	 */
	public InvalidSessionFault createInvalidSessionFault() {
		return new InvalidSessionFault();
	}

	/**
	 * Create an instance of {@link LanguageOptionsResult.RuleSetCapabilities }
	 * 
	 */
	public LanguageOptionsResult.RuleSetCapabilities createLanguageOptionsResultRuleSetCapabilities() {
		// This is a different class from the top-level RuleSetCapabilities created further up.
		// Check imports and qualified names when touching either, because the simple names
		// collide.
		return new LanguageOptionsResult.RuleSetCapabilities();
	}

	/**
	 * Create an instance of {@link CheckDocumentRequest.AttributeInfos }
	 * 
	 */
	public CheckDocumentRequest.AttributeInfos createCheckDocumentRequestAttributeInfos() {
		return new CheckDocumentRequest.AttributeInfos();
	}

	/**
	 * Create an instance of {@link GetCheckReportDependenciesResponse }
	 * 
	 */
	public GetCheckReportDependenciesResponse createGetCheckReportDependenciesResponse() {
		return new GetCheckReportDependenciesResponse();
	}

	/**
	 * Create an instance of {@link GetLanguageCapabilities }
	 * 
	 */
	public GetLanguageCapabilities createGetLanguageCapabilities() {
		return new GetLanguageCapabilities();
	}

	/**
	 * Create an instance of {@link CheckReportDependenciesResult.RelativeDependencyMd5Hashes }
	 * 
	 */
	public CheckReportDependenciesResult.RelativeDependencyMd5Hashes createCheckReportDependenciesResultRelativeDependencyMd5Hashes() {
		// This is the hash counterpart of RelativeDependencyPaths, built independently.
		return new CheckReportDependenciesResult.RelativeDependencyMd5Hashes();
	}

	/**
	 * Create an instance of {@link CancelCheckResponse }
	 * 
	 */
	public CancelCheckResponse createCancelCheckResponse() {
		return new CancelCheckResponse();
	}

	/**
	 * Create an instance of {@link ConfigurationUnavailableFault }
	 * 
	 */
	public ConfigurationUnavailableFault createConfigurationUnavailableFault() {
		return new ConfigurationUnavailableFault();
	}

	/**
	 * Create an instance of {@link GetCheckStatus }
	 * 
	 */
	public GetCheckStatus createGetCheckStatus() {
		return new GetCheckStatus();
	}

	/**
	 * Create an instance of {@link CheckDocumentMtomRequest.SoftExclusionEndOffsets }
	 * 
	 */
	public CheckDocumentMtomRequest.SoftExclusionEndOffsets createCheckDocumentMtomRequestSoftExclusionEndOffsets() {
		return new CheckDocumentMtomRequest.SoftExclusionEndOffsets();
	}

	/**
	 * Create an instance of {@link AttributeInfo }
	 * 
	 */
	public AttributeInfo createAttributeInfo() {
		return new AttributeInfo();
	}

	/**
	 * Create an instance of {@link LanguageOptionsResult }
	 * 
	 */
	public LanguageOptionsResult createLanguageOptionsResult() {
		return new LanguageOptionsResult();
	}

	/**
	 * Create an instance of {@link SubmitCheckDocumentMtomRequest }
	 * 
	 */
	public SubmitCheckDocumentMtomRequest createSubmitCheckDocumentMtomRequest() {
		return new SubmitCheckDocumentMtomRequest();
	}

	/**
	 * Create an instance of {@link AvailableLanguagesResult.LanguageIds }
	 * 
	 */
	public AvailableLanguagesResult.LanguageIds createAvailableLanguagesResultLanguageIds() {
		// LanguageIds and LocalizedLanguageNames are separate holders inside
		// AvailableLanguagesResult, each with its own factory method.
		return new AvailableLanguagesResult.LanguageIds();
	}

	/**
	 * Create an instance of {@link SubmitCheckDocumentRequest }
	 * 
	 */
	public SubmitCheckDocumentRequest createSubmitCheckDocumentRequest() {
		return new SubmitCheckDocumentRequest();
	}

	/**
	 * Create an instance of {@link CheckDocumentRequest.SoftExclusionEndOffsets }
	 * 
	 */
	public CheckDocumentRequest.SoftExclusionEndOffsets createCheckDocumentRequestSoftExclusionEndOffsets() {
		// This is the plain-request counterpart of the MTOM SoftExclusionEndOffsets, created
		// separately for the same reason.
		return new CheckDocumentRequest.SoftExclusionEndOffsets();
	}

	/**
	 * Create an instance of {@link CheckDocumentResult }
	 * 
	 */
	public CheckDocumentResult createCheckDocumentResult() {
		return new CheckDocumentResult();
	}

	/**
	 * Create an instance of {@link GetCheckReportDependencies }
	 * 
	 */
	public GetCheckReportDependencies createGetCheckReportDependencies() {
		return new GetCheckReportDependencies();
	}

	/**
	 * Create an instance of {@link CheckDocumentMtomRequest.ContextInfos }
	 * 
	 */
	public CheckDocumentMtomRequest.ContextInfos createCheckDocumentMtomRequestContextInfos() {
		return new CheckDocumentMtomRequest.ContextInfos();
	}

	/**
	 * Create an instance of {@link AvailableLanguagesResult.LocalizedLanguageNames }
	 * 
	 */
	public AvailableLanguagesResult.LocalizedLanguageNames createAvailableLanguagesResultLocalizedLanguageNames() {
		return new AvailableLanguagesResult.LocalizedLanguageNames();
	}

	/**
	 * Create an instance of {@link CheckSettings }
	 * 
	 */
	public CheckSettings createCheckSettings() {
		return new CheckSettings();
	}

	/**
	 * Create an instance of {@link SubmitCheckDocumentMtomRequestResponse }
	 * 
	 */
	public SubmitCheckDocumentMtomRequestResponse createSubmitCheckDocumentMtomRequestResponse() {
		return new SubmitCheckDocumentMtomRequestResponse();
	}

	/**
	 * Create an instance of {@link LanguageOptionsResult.ReuseHarvestingSentenceBankIds }
	 * 
	 */
	public LanguageOptionsResult.ReuseHarvestingSentenceBankIds createLanguageOptionsResultReuseHarvestingSentenceBankIds() {
		return new LanguageOptionsResult.ReuseHarvestingSentenceBankIds();
	}

	/**
	 * Create an instance of {@link SubmitCheckDocumentRequestResponse }
	 * 
	 */
	public SubmitCheckDocumentRequestResponse createSubmitCheckDocumentRequestResponse() {
		return new SubmitCheckDocumentRequestResponse();
	}

	/**
	 * Create an instance of {@link GetCheckDocumentResult }
	 * 
	 */
	public GetCheckDocumentResult createGetCheckDocumentResult() {
		return new GetCheckDocumentResult();
	}

	/**
	 * Create an instance of {@link RuleSetCapabilities.TermSetNames }
	 * 
	 */
	public RuleSetCapabilities.TermSetNames createRuleSetCapabilitiesTermSetNames() {
		// This is distinct from CheckSettings.TermSetNames, despite the identical simple name.
		return new RuleSetCapabilities.TermSetNames();
	}

	/**
	 * Create an instance of {@link RuleSetCapabilities.FlagTypes }
	 * 
	 */
	public RuleSetCapabilities.FlagTypes createRuleSetCapabilitiesFlagTypes() {
		return new RuleSetCapabilities.FlagTypes();
	}

	/**
	 * Create an instance of {@link CheckCancelledFault }
	 * 
	 */
	public CheckCancelledFault createCheckCancelledFault() {
		return new CheckCancelledFault();
	}

	/**
	 * Create an instance of {@link RequestDescription }
	 * 
	 */
	public RequestDescription createRequestDescription() {
		return new RequestDescription();
	}

	/**
	 * Create an instance of {@link RuleSetCapabilities.ContextInfoNames }
	 * 
	 */
	public RuleSetCapabilities.ContextInfoNames createRuleSetCapabilitiesContextInfoNames() {
		return new RuleSetCapabilities.ContextInfoNames();
	}

	/**
	 * Create an instance of {@link GetAvailableLanguagesResponse }
	 * 
	 */
	public GetAvailableLanguagesResponse createGetAvailableLanguagesResponse() {
		return new GetAvailableLanguagesResponse();
	}

	/**
	 * Create an instance of {@link CheckDocumentRequest.RequestedCheckResultTypes }
	 * 
	 */
	public CheckDocumentRequest.RequestedCheckResultTypes createCheckDocumentRequestRequestedCheckResultTypes() {
		return new CheckDocumentRequest.RequestedCheckResultTypes();
	}

	/**
	 * Create an instance of {@link AvailableLanguagesResult }
	 * 
	 */
	public AvailableLanguagesResult createAvailableLanguagesResult() {
		return new AvailableLanguagesResult();
	}

	/**
	 * Create an instance of {@link CheckDocumentMtomRequest.RequestedCheckResultTypes }
	 * 
	 */
	public CheckDocumentMtomRequest.RequestedCheckResultTypes createCheckDocumentMtomRequestRequestedCheckResultTypes() {
		return new CheckDocumentMtomRequest.RequestedCheckResultTypes();
	}

	/**
	 * Create an instance of {@link GetCheckStatusResponse }
	 * 
	 */
	public GetCheckStatusResponse createGetCheckStatusResponse() {
		return new GetCheckStatusResponse();
	}

	/**
	 * Create an instance of {@link CheckStatusResult }
	 * 
	 */
	public CheckStatusResult createCheckStatusResult() {
		return new CheckStatusResult();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MetaInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "metaInfo")
	public JAXBElement<MetaInfo> createMetaInfo(MetaInfo value) {
		// A null scope tells JAXBElement to use GlobalScope, which matches the global declaration
		// in the annotation above. The name is kept in two places, the QName constant and the
		// annotation, and both must change together. Because the no-arg createMetaInfo() shares
		// this method name, a call with a literal null argument resolves to this overload and
		// returns a wrapper with a null value.
		return new JAXBElement<>(_MetaInfo_QNAME, MetaInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AggregateCheckReportsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "aggregateCheckReportsResponse")
	public JAXBElement<AggregateCheckReportsResponse> createAggregateCheckReportsResponse(AggregateCheckReportsResponse value) {
		return new JAXBElement<>(_AggregateCheckReportsResponse_QNAME, AggregateCheckReportsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCheckDocumentMtomRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentMtomRequest")
	public JAXBElement<SubmitCheckDocumentMtomRequest> createSubmitCheckDocumentMtomRequest(SubmitCheckDocumentMtomRequest value) {
		// The MTOM and plain submit requests are separate global elements with separate types.
		// Choosing one wrapper or the other decides which element name is sent.
		return new JAXBElement<>(_SubmitCheckDocumentMtomRequest_QNAME, SubmitCheckDocumentMtomRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ConfigurationUnavailableFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "ConfigurationUnavailableFault")
	public JAXBElement<ConfigurationUnavailableFault> createConfigurationUnavailableFault(ConfigurationUnavailableFault value) {
		return new JAXBElement<>(_ConfigurationUnavailableFault_QNAME, ConfigurationUnavailableFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CancelCheckResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "cancelCheckResponse")
	public JAXBElement<CancelCheckResponse> createCancelCheckResponse(CancelCheckResponse value) {
		return new JAXBElement<>(_CancelCheckResponse_QNAME, CancelCheckResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetLanguageCapabilitiesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getLanguageCapabilitiesResponse")
	public JAXBElement<GetLanguageCapabilitiesResponse> createGetLanguageCapabilitiesResponse(GetLanguageCapabilitiesResponse value) {
		return new JAXBElement<>(_GetLanguageCapabilitiesResponse_QNAME, GetLanguageCapabilitiesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ClientSideReportStorageNotConfiguredFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "ClientSideReportStorageNotConfiguredFault")
	public JAXBElement<ClientSideReportStorageNotConfiguredFault> createClientSideReportStorageNotConfiguredFault(ClientSideReportStorageNotConfiguredFault value) {
		return new JAXBElement<>(_ClientSideReportStorageNotConfiguredFault_QNAME, ClientSideReportStorageNotConfiguredFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCheckDocumentMtomRequestResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentMtomRequestResponse")
	public JAXBElement<SubmitCheckDocumentMtomRequestResponse> createSubmitCheckDocumentMtomRequestResponse(SubmitCheckDocumentMtomRequestResponse value) {
		// The response element name is the request name with "Response" appended, so "Request"
		// appears twice. Shortening it in either the QName or the annotation would break the match
		// between the two.
		return new JAXBElement<>(_SubmitCheckDocumentMtomRequestResponse_QNAME, SubmitCheckDocumentMtomRequestResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCheckDocumentRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentRequest")
	public JAXBElement<SubmitCheckDocumentRequest> createSubmitCheckDocumentRequest(SubmitCheckDocumentRequest value) {
		return new JAXBElement<>(_SubmitCheckDocumentRequest_QNAME, SubmitCheckDocumentRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckCancelledFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "CheckCancelledFault")
	public JAXBElement<CheckCancelledFault> createCheckCancelledFault(CheckCancelledFault value) {
		return new JAXBElement<>(_CheckCancelledFault_QNAME, CheckCancelledFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UserMetadataIncompleteFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "UserMetadataIncompleteFault")
	public JAXBElement<UserMetadataIncompleteFault> createUserMetadataIncompleteFault(UserMetadataIncompleteFault value) {
		return new JAXBElement<>(_UserMetadataIncompleteFault_QNAME, UserMetadataIncompleteFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckFailedFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "CheckFailedFault")
	public JAXBElement<CheckFailedFault> createCheckFailedFault(CheckFailedFault value) {
		return new JAXBElement<>(_CheckFailedFault_QNAME, CheckFailedFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckDocumentMtomRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkDocumentMtomRequest")
	public JAXBElement<CheckDocumentMtomRequest> createCheckDocumentMtomRequest(CheckDocumentMtomRequest value) {
		// checkDocumentMtomRequest is declared globally as well as being used for the nested
		// holder types. This wrapper carries the whole request under its own element name.
		return new JAXBElement<>(_CheckDocumentMtomRequest_QNAME, CheckDocumentMtomRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckSettings }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkSettings")
	public JAXBElement<CheckSettings> createCheckSettings(CheckSettings value) {
		return new JAXBElement<>(_CheckSettings_QNAME, CheckSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RequestDescription }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "requestDescription")
	public JAXBElement<RequestDescription> createRequestDescription(RequestDescription value) {
		return new JAXBElement<>(_RequestDescription_QNAME, RequestDescription.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckDocumentRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkDocumentRequest")
	public JAXBElement<CheckDocumentRequest> createCheckDocumentRequest(CheckDocumentRequest value) {
		// This is the plain counterpart of checkDocumentMtomRequest, with its own type and element
		// name.
		return new JAXBElement<>(_CheckDocumentRequest_QNAME, CheckDocumentRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NoSuchCheckIdFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchCheckIdFault")
	public JAXBElement<NoSuchCheckIdFault> createNoSuchCheckIdFault(NoSuchCheckIdFault value) {
		return new JAXBElement<>(_NoSuchCheckIdFault_QNAME, NoSuchCheckIdFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CancelCheck }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "cancelCheck")
	public JAXBElement<CancelCheck> createCancelCheck(CancelCheck value) {
		return new JAXBElement<>(_CancelCheck_QNAME, CancelCheck.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckReportFormat }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkReportFormat")
	public JAXBElement<CheckReportFormat> createCheckReportFormat(CheckReportFormat value) {
		// CheckReportFormat has no no-arg factory in this class, unlike most types here. This
		// method therefore only wraps a value obtained elsewhere and supplies its global element
		// name.
		return new JAXBElement<>(_CheckReportFormat_QNAME, CheckReportFormat.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link State }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "state")
	public JAXBElement<State> createState(State value) {
		// State also has no no-arg factory here, so this method can only wrap an existing value
		// under the global name state.
		return new JAXBElement<>(_State_QNAME, State.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckReportDependenciesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckReportDependenciesResponse")
	public JAXBElement<GetCheckReportDependenciesResponse> createGetCheckReportDependenciesResponse(GetCheckReportDependenciesResponse value) {
		return new JAXBElement<>(_GetCheckReportDependenciesResponse_QNAME, GetCheckReportDependenciesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AvailableLanguagesResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "availableLanguagesResult")
	public JAXBElement<AvailableLanguagesResult> createAvailableLanguagesResult(AvailableLanguagesResult value) {
		return new JAXBElement<>(_AvailableLanguagesResult_QNAME, AvailableLanguagesResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocumentStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "documentStatus")
	public JAXBElement<DocumentStatus> createDocumentStatus(DocumentStatus value) {
		// DocumentStatus has no no-arg factory here either, so this method can only wrap an
		// existing value.
		return new JAXBElement<>(_DocumentStatus_QNAME, DocumentStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckDocumentResultResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckDocumentResultResponse")
	public JAXBElement<GetCheckDocumentResultResponse> createGetCheckDocumentResultResponse(GetCheckDocumentResultResponse value) {
		return new JAXBElement<>(_GetCheckDocumentResultResponse_QNAME, GetCheckDocumentResultResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableLanguages }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getAvailableLanguages")
	public JAXBElement<GetAvailableLanguages> createGetAvailableLanguages(GetAvailableLanguages value) {
		return new JAXBElement<>(_GetAvailableLanguages_QNAME, GetAvailableLanguages.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckResultContentsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckResultContentsResponse")
	public JAXBElement<GetCheckResultContentsResponse> createGetCheckResultContentsResponse(GetCheckResultContentsResponse value) {
		return new JAXBElement<>(_GetCheckResultContentsResponse_QNAME, GetCheckResultContentsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCheckDocumentRequestResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCheckDocumentRequestResponse")
	public JAXBElement<SubmitCheckDocumentRequestResponse> createSubmitCheckDocumentRequestResponse(SubmitCheckDocumentRequestResponse value) {
		// This has the same doubled "RequestResponse" naming as the MTOM variant, and the spelling
		// must be kept in both places.
		return new JAXBElement<>(_SubmitCheckDocumentRequestResponse_QNAME, SubmitCheckDocumentRequestResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RequestFormat }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "requestFormat")
	public JAXBElement<RequestFormat> createRequestFormat(RequestFormat value) {
		// RequestFormat is wrap-only in this factory, with no no-arg creator.
		return new JAXBElement<>(_RequestFormat_QNAME, RequestFormat.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributeInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "attributeInfo")
	public JAXBElement<AttributeInfo> createAttributeInfo(AttributeInfo value) {
		return new JAXBElement<>(_AttributeInfo_QNAME, AttributeInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetLanguageCapabilities }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getLanguageCapabilities")
	public JAXBElement<GetLanguageCapabilities> createGetLanguageCapabilities(GetLanguageCapabilities value) {
		return new JAXBElement<>(_GetLanguageCapabilities_QNAME, GetLanguageCapabilities.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FlagType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "flagType")
	public JAXBElement<FlagType> createFlagType(FlagType value) {
		// FlagType is wrap-only in this factory, with no no-arg creator.
		return new JAXBElement<>(_FlagType_QNAME, FlagType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckStatusResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckStatusResponse")
	public JAXBElement<GetCheckStatusResponse> createGetCheckStatusResponse(GetCheckStatusResponse value) {
		return new JAXBElement<>(_GetCheckStatusResponse_QNAME, GetCheckStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ContextInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "contextInfo")
	public JAXBElement<ContextInfo> createContextInfo(ContextInfo value) {
		return new JAXBElement<>(_ContextInfo_QNAME, ContextInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReleaseCheckResultResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseCheckResultResponse")
	public JAXBElement<ReleaseCheckResultResponse> createReleaseCheckResultResponse(ReleaseCheckResultResponse value) {
		return new JAXBElement<>(_ReleaseCheckResultResponse_QNAME, ReleaseCheckResultResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LanguageOptionsResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "languageOptionsResult")
	public JAXBElement<LanguageOptionsResult> createLanguageOptionsResult(LanguageOptionsResult value) {
		// This global languageOptionsResult element wraps the type that scopes the
		// reuseHarvestingSentenceBankIds and customAdmittedTermFlagName declarations at the end of
		// this class.
		return new JAXBElement<>(_LanguageOptionsResult_QNAME, LanguageOptionsResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckDocumentResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkDocumentResult")
	public JAXBElement<CheckDocumentResult> createCheckDocumentResult(CheckDocumentResult value) {
		// This global checkDocumentResult element wraps the same CheckDocumentResult type whose
		// local URL and resultDetails elements are declared with a CheckDocumentResult scope
		// further down.
		return new JAXBElement<>(_CheckDocumentResult_QNAME, CheckDocumentResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InvalidSessionFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
	public JAXBElement<InvalidSessionFault> createInvalidSessionFault(InvalidSessionFault value) {
		// The element name starts with a capital letter like the other faults, and must match the
		// annotation exactly.
		return new JAXBElement<>(_InvalidSessionFault_QNAME, InvalidSessionFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReleaseCheckResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseCheckResult")
	public JAXBElement<ReleaseCheckResult> createReleaseCheckResult(ReleaseCheckResult value) {
		return new JAXBElement<>(_ReleaseCheckResult_QNAME, ReleaseCheckResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableLanguagesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getAvailableLanguagesResponse")
	public JAXBElement<GetAvailableLanguagesResponse> createGetAvailableLanguagesResponse(GetAvailableLanguagesResponse value) {
		return new JAXBElement<>(_GetAvailableLanguagesResponse_QNAME, GetAvailableLanguagesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckDocumentResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckDocumentResult")
	public JAXBElement<GetCheckDocumentResult> createGetCheckDocumentResult(GetCheckDocumentResult value) {
		return new JAXBElement<>(_GetCheckDocumentResult_QNAME, GetCheckDocumentResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RuleSetCapabilities }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "ruleSetCapabilities")
	public JAXBElement<RuleSetCapabilities> createRuleSetCapabilities(RuleSetCapabilities value) {
		// This wraps the top-level RuleSetCapabilities, not the nested
		// LanguageOptionsResult.RuleSetCapabilities. The two share a simple name but are distinct
		// types, and only the top-level one has a global element declared in this factory.
		return new JAXBElement<>(_RuleSetCapabilities_QNAME, RuleSetCapabilities.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckResultContents }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckResultContents")
	public JAXBElement<GetCheckResultContents> createGetCheckResultContents(GetCheckResultContents value) {
		return new JAXBElement<>(_GetCheckResultContents_QNAME, GetCheckResultContents.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NoSuchCheckResultFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchCheckResultFault")
	public JAXBElement<NoSuchCheckResultFault> createNoSuchCheckResultFault(NoSuchCheckResultFault value) {
		// The fault types are built by the no-arg factories above like any other bean, and this
		// wrapper gives them their global element name.
		return new JAXBElement<>(_NoSuchCheckResultFault_QNAME, NoSuchCheckResultFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckStatusResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkStatusResult")
	public JAXBElement<CheckStatusResult> createCheckStatusResult(CheckStatusResult value) {
		return new JAXBElement<>(_CheckStatusResult_QNAME, CheckStatusResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AggregateCheckReports }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "aggregateCheckReports")
	public JAXBElement<AggregateCheckReports> createAggregateCheckReports(AggregateCheckReports value) {
		// aggregateCheckReports and aggregateCheckReportsResponse each have their own QName
		// constant. Keep each constant paired with its own annotation when reordering.
		return new JAXBElement<>(_AggregateCheckReports_QNAME, AggregateCheckReports.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckReportDependenciesResult }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "reportDependenciesResult")
	public JAXBElement<CheckReportDependenciesResult> createReportDependenciesResult(CheckReportDependenciesResult value) {
		// This is the same mismatch as resultStatistics: the element is reportDependenciesResult,
		// but the bound type is CheckReportDependenciesResult. Renaming the element or the class
		// means changing the QName constant, the annotation name and the class literal together.
		return new JAXBElement<>(_ReportDependenciesResult_QNAME, CheckReportDependenciesResult.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckStatus")
	public JAXBElement<GetCheckStatus> createGetCheckStatus(GetCheckStatus value) {
		return new JAXBElement<>(_GetCheckStatus_QNAME, GetCheckStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckResultType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkResultType")
	public JAXBElement<CheckResultType> createCheckResultType(CheckResultType value) {
		// CheckResultType is wrap-only in this factory, with no no-arg creator.
		return new JAXBElement<>(_CheckResultType_QNAME, CheckResultType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCheckReportDependencies }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCheckReportDependencies")
	public JAXBElement<GetCheckReportDependencies> createGetCheckReportDependencies(GetCheckReportDependencies value) {
		return new JAXBElement<>(_GetCheckReportDependencies_QNAME, GetCheckReportDependencies.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ResultDetails }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "resultStatistics")
	public JAXBElement<ResultDetails> createResultStatistics(ResultDetails value) {
		// The element is named resultStatistics but its type is ResultDetails, so this method is
		// named after the element, not the class. There is no createResultDetails overload that
		// takes a value. The same type is wrapped under the local name resultDetails by
		// createCheckDocumentResultResultDetails, and the two produce different element names on
		// the wire.
		return new JAXBElement<>(_ResultStatistics_QNAME, ResultDetails.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckPriority }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "checkPriority")
	public JAXBElement<CheckPriority> createCheckPriority(CheckPriority value) {
		// CheckPriority is wrap-only in this factory, with no no-arg creator.
		return new JAXBElement<>(_CheckPriority_QNAME, CheckPriority.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "checkReportXmlUrl", scope = CheckDocumentResult.class)
	public JAXBElement<String> createCheckDocumentResultCheckReportXmlUrl(String value) {
		// A non-null scope makes this a local declaration. JAXB applies it only to
		// checkReportXmlUrl while handling a CheckDocumentResult, and outside that type the name
		// is not picked up by this declaration. Wrapping the String keeps "element absent" (no
		// wrapper) separate from "element present with a null value": for the latter the wrapper's
		// isNil() reports true.
		return new JAXBElement<>(_CheckDocumentResultCheckReportXmlUrl_QNAME, String.class, CheckDocumentResult.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "annotatedInputXmlUrl", scope = CheckDocumentResult.class)
	public JAXBElement<String> createCheckDocumentResultAnnotatedInputXmlUrl(String value) {
		// This is scoped to CheckDocumentResult like the other URL elements. A null value still
		// produces a wrapper, which is not the same as leaving the element out.
		return new JAXBElement<>(_CheckDocumentResultAnnotatedInputXmlUrl_QNAME, String.class, CheckDocumentResult.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "checkReportJsonUrl", scope = CheckDocumentResult.class)
	public JAXBElement<String> createCheckDocumentResultCheckReportJsonUrl(String value) {
		return new JAXBElement<>(_CheckDocumentResultCheckReportJsonUrl_QNAME, String.class, CheckDocumentResult.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ResultDetails }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resultDetails", scope = CheckDocumentResult.class)
	public JAXBElement<ResultDetails> createCheckDocumentResultResultDetails(ResultDetails value) {
		// ResultDetails is used both here, as the local resultDetails element inside
		// CheckDocumentResult, and by the global resultStatistics element. The element name
		// written out depends only on which of the two methods built the wrapper, never on the
		// value.
		return new JAXBElement<>(_CheckDocumentResultResultDetails_QNAME, ResultDetails.class, CheckDocumentResult.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "termHarvestingOlifUrl", scope = CheckDocumentResult.class)
	public JAXBElement<String> createCheckDocumentResultTermHarvestingOlifUrl(String value) {
		// This is local to CheckDocumentResult and unqualified, like the other URL elements in
		// that type.
		return new JAXBElement<>(_CheckDocumentResultTermHarvestingOlifUrl_QNAME, String.class, CheckDocumentResult.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LanguageOptionsResult.ReuseHarvestingSentenceBankIds }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "reuseHarvestingSentenceBankIds", scope = LanguageOptionsResult.class)
	public JAXBElement<LanguageOptionsResult.ReuseHarvestingSentenceBankIds> createLanguageOptionsResultReuseHarvestingSentenceBankIds(LanguageOptionsResult.ReuseHarvestingSentenceBankIds value) {
		// Here the wrapped value is a nested type rather than a String. The no-arg
		// createLanguageOptionsResultReuseHarvestingSentenceBankIds() builds the inner value, and
		// this overload attaches the local, unqualified element name and the LanguageOptionsResult
		// scope.
		return new JAXBElement<>(_LanguageOptionsResultReuseHarvestingSentenceBankIds_QNAME, LanguageOptionsResult.ReuseHarvestingSentenceBankIds.class, LanguageOptionsResult.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "customAdmittedTermFlagName", scope = LanguageOptionsResult.class)
	public JAXBElement<String> createLanguageOptionsResultCustomAdmittedTermFlagName(String value) {
		// This is local to LanguageOptionsResult. Passing null gives a wrapper whose isNil() is
		// true, which marshals differently from omitting the wrapper altogether.
		return new JAXBElement<>(_LanguageOptionsResultCustomAdmittedTermFlagName_QNAME, String.class, LanguageOptionsResult.class, value);
	}

}
