package com.belrotia.services.v6.terminology;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when a context is built for the package, so the element declarations
 * below exist only because their methods sit here. Removing a wrapper method also removes its
 * element name from the mapping.
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Each constant is built once and shared by every element this factory creates. QName is
	 * immutable, so the shared instance cannot be altered by a caller. The namespace string,
	 * including its trailing slash, is compared exactly, and it must stay identical to the
	 * namespace in the matching annotation.
	 */
	private final static QName _FindTermsRequest_QNAME = new QName(
			"http://belrotia.com/", "findTermsRequest");

	private final static QName _RestoreDumpResult_QNAME = new QName(
			"http://belrotia.com/", "restoreDumpResult");

	private final static QName _SubmitRestoreDumpRequestResponse_QNAME = new QName(
			"http://belrotia.com/", "submitRestoreDumpRequestResponse");

	private final static QName _ImportTerminologyResponse_QNAME = new QName(
			"http://belrotia.com/", "importTerminologyResponse");

	private final static QName _DeployTerminologyResponse_QNAME = new QName(
			"http://belrotia.com/", "deployTerminologyResponse");

	private final static QName _LookupLinkedTermsRequest_QNAME = new QName(
			"http://belrotia.com/", "lookupLinkedTermsRequest");

	/**
	 * The restoreDump, restoreDumpResponse, restoreDumpResult, getRestoreDumpResult and
	 * getRestoreDumpResultResponse elements are distinct. Each has its own type, constant and
	 * wrapper, so none of them can stand in for another.
	 */
	private final static QName _RestoreDump_QNAME = new QName(
			"http://belrotia.com/", "restoreDump");

	/**
	 * The fault elements here, and at 35, 53, 86, 89, 128 and 131, all use capitalized local names
	 * that match their type names. Renaming one to lower case would silently break matching for
	 * that fault.
	 */
	private final static QName _TerminologyExportFault_QNAME = new QName(
			"http://belrotia.com/", "TerminologyExportFault");

	private final static QName _CouldNotCreateDumpFault_QNAME = new QName(
			"http://belrotia.com/", "CouldNotCreateDumpFault");

	/**
	 * The local name dumpCreationRequest starts in lower case, while its type name does not. The
	 * QName, not the class name, decides the tag.
	 */
	private final static QName _DumpCreationRequest_QNAME = new QName(
			"http://belrotia.com/", "dumpCreationRequest");

	private final static QName _ExportTerminologyResponse_QNAME = new QName(
			"http://belrotia.com/", "exportTerminologyResponse");

	private final static QName _ImportTerminologyResult_QNAME = new QName(
			"http://belrotia.com/", "importTerminologyResult");

	private final static QName _DeployTerminology_QNAME = new QName(
			"http://belrotia.com/", "deployTerminology");

	private final static QName _GetRestoreDumpResult_QNAME = new QName(
			"http://belrotia.com/", "getRestoreDumpResult");

	private final static QName _TerminologyManagerUnavailableFault_QNAME = new QName(
			"http://belrotia.com/", "TerminologyManagerUnavailableFault");

	private final static QName _SubmitRestoreDumpRequest_QNAME = new QName(
			"http://belrotia.com/", "submitRestoreDumpRequest");

	private final static QName _ExportTerminologyRequest_QNAME = new QName(
			"http://belrotia.com/", "exportTerminologyRequest");

	private final static QName _SubmitCreateDumpRequestResponse_QNAME = new QName(
			"http://belrotia.com/", "submitCreateDumpRequestResponse");

	/**
	 * This local name starts with a capital letter, unlike the other request elements. Names are
	 * matched case-sensitively, so this constant and its annotation must change together or not at
	 * all.
	 */
	private final static QName _RestoreDumpRequest_QNAME = new QName(
			"http://belrotia.com/", "RestoreDumpRequest");

	private final static QName _FindTermsResponse_QNAME = new QName(
			"http://belrotia.com/", "findTermsResponse");

	private final static QName _LookupLinkedTermsResponse_QNAME = new QName(
			"http://belrotia.com/", "lookupLinkedTermsResponse");

	/**
	 * The restoreDumpRequestId and createDumpRequestId elements, at 104, have different types. A
	 * value of one cannot be wrapped under the other's name.
	 */
	private final static QName _RestoreDumpRequestId_QNAME = new QName(
			"http://belrotia.com/", "restoreDumpRequestId");

	private final static QName _SearchTerms_QNAME = new QName(
			"http://belrotia.com/", "searchTerms");

	private final static QName _ExportTerminology_QNAME = new QName(
			"http://belrotia.com/", "exportTerminology");

	private final static QName _ExportTerminologyResult_QNAME = new QName(
			"http://belrotia.com/", "exportTerminologyResult");

	private final static QName _InvalidSessionFault_QNAME = new QName(
			"http://belrotia.com/", "InvalidSessionFault");

	private final static QName _CouldNotRestoreDumpFault_QNAME = new QName(
			"http://belrotia.com/", "CouldNotRestoreDumpFault");

	private final static QName _LookupLinkedTerms_QNAME = new QName(
			"http://belrotia.com/", "lookupLinkedTerms");

	private final static QName _GetCreateDumpResult_QNAME = new QName(
			"http://belrotia.com/", "getCreateDumpResult");

	private final static QName _ImportTerminology_QNAME = new QName(
			"http://belrotia.com/", "importTerminology");

	private final static QName _ImportTerminologyRequest_QNAME = new QName(
			"http://belrotia.com/", "importTerminologyRequest");

	private final static QName _CreateDumpRequestId_QNAME = new QName(
			"http://belrotia.com/", "createDumpRequestId");

	private final static QName _SearchTermsResponse_QNAME = new QName(
			"http://belrotia.com/", "searchTermsResponse");

	/**
	 * The createDump, createDumpResponse, submitCreateDumpRequest and getCreateDumpResult elements
	 * are likewise separate. Each element name maps to exactly one type.
	 */
	private final static QName _CreateDump_QNAME = new QName(
			"http://belrotia.com/", "createDump");

	private final static QName _CreateDumpResponse_QNAME = new QName(
			"http://belrotia.com/", "createDumpResponse");

	private final static QName _GetRestoreDumpResultResponse_QNAME = new QName(
			"http://belrotia.com/", "getRestoreDumpResultResponse");

	private final static QName _FindTerms_QNAME = new QName(
			"http://belrotia.com/", "findTerms");

	private final static QName _DumpCreationResult_QNAME = new QName(
			"http://belrotia.com/", "dumpCreationResult");

	private final static QName _SubmitCreateDumpRequest_QNAME = new QName(
			"http://belrotia.com/", "submitCreateDumpRequest");

	private final static QName _TerminologyImportFault_QNAME = new QName(
			"http://belrotia.com/", "TerminologyImportFault");

	private final static QName _InsufficientPrivilegesFault_QNAME = new QName(
			"http://belrotia.com/", "InsufficientPrivilegesFault");

	private final static QName _RestoreDumpResponse_QNAME = new QName(
			"http://belrotia.com/", "restoreDumpResponse");

	private final static QName _GetCreateDumpResultResponse_QNAME = new QName(
			"http://belrotia.com/", "getCreateDumpResultResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.belrotia.services.v6.terminology
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link InsufficientPrivilegesFault }
	 *
	 */
	public InsufficientPrivilegesFault createInsufficientPrivilegesFault() {
		// Each call returns a new instance, and nothing is cached. The caller owns the result, and
		// two calls never share state.
		return new InsufficientPrivilegesFault();
	}

	/**
	 * Create an instance of {@link DumpCreationRequest }
	 *
	 */
	public DumpCreationRequest createDumpCreationRequest() {
		// There are two methods with this name. Calling it with no arguments returns a bare
		// object. Calling it with one argument wraps a value as a named element. A literal null
		// argument resolves to the wrapper and yields a nil element, not a fresh object.
		return new DumpCreationRequest();
	}

	/**
	 * Create an instance of {@link CreateDumpResponse }
	 *
	 */
	public CreateDumpResponse createCreateDumpResponse() {
		return new CreateDumpResponse();
	}

	/**
	 * Create an instance of {@link ImportTerminologyResponse }
	 *
	 */
	public ImportTerminologyResponse createImportTerminologyResponse() {
		return new ImportTerminologyResponse();
	}

	/**
	 * Create an instance of {@link ExportTerminologyRequest }
	 *
	 */
	public ExportTerminologyRequest createExportTerminologyRequest() {
		return new ExportTerminologyRequest();
	}

	/**
	 * Create an instance of {@link ImportTerminologyRequest }
	 *
	 */
	public ImportTerminologyRequest createImportTerminologyRequest() {
		return new ImportTerminologyRequest();
	}

	/**
	 * Create an instance of {@link TerminologyImportFault }
	 *
	 */
	public TerminologyImportFault createTerminologyImportFault() {
		return new TerminologyImportFault();
	}

	/**
	 * Create an instance of {@link CreateDump }
	 *
	 */
	public CreateDump createCreateDump() {
		return new CreateDump();
	}

	/**
	 * Create an instance of {@link CouldNotCreateDumpFault }
	 *
	 */
	public CouldNotCreateDumpFault createCouldNotCreateDumpFault() {
		return new CouldNotCreateDumpFault();
	}

	/**
	 * Create an instance of {@link DumpCreationResult }
	 *
	 */
	public DumpCreationResult createDumpCreationResult() {
		return new DumpCreationResult();
	}

	/**
	 * Create an instance of {@link SubmitCreateDumpRequestResponse }
	 *
	 */
	public SubmitCreateDumpRequestResponse createSubmitCreateDumpRequestResponse() {
		return new SubmitCreateDumpRequestResponse();
	}

	/**
	 * Create an instance of {@link SearchTermsResponse }
	 *
	 */
	public SearchTermsResponse createSearchTermsResponse() {
		return new SearchTermsResponse();
	}

	/**
	 * Create an instance of {@link SearchTerms }
	 *
	 */
	public SearchTerms createSearchTerms() {
		return new SearchTerms();
	}

	/**
	 * Create an instance of {@link ImportTerminology }
	 *
	 */
	public ImportTerminology createImportTerminology() {
		return new ImportTerminology();
	}

	/**
	 * Create an instance of {@link FindTermsRequest }
	 *
	 */
	public FindTermsRequest createFindTermsRequest() {
		return new FindTermsRequest();
	}

	/**
	 * Create an instance of {@link InvalidSessionFault }
	 *
	 */
	public InvalidSessionFault createInvalidSessionFault() {
		return new InvalidSessionFault();
	}

	/**
	 * Create an instance of {@link RestoreDumpResult }
	 *
	 */
	public RestoreDumpResult createRestoreDumpResult() {
		return new RestoreDumpResult();
	}

	/**
	 * Create an instance of {@link ExportTerminologyResponse }
	 *
	 */
	public ExportTerminologyResponse createExportTerminologyResponse() {
		return new ExportTerminologyResponse();
	}

	/**
	 * Create an instance of {@link TerminologyManagerUnavailableFault }
	 *
	 */
	public TerminologyManagerUnavailableFault createTerminologyManagerUnavailableFault() {
		// A fault object created here is an empty bean. Any fields it carries must be set by the
		// caller before it is wrapped or thrown.
		return new TerminologyManagerUnavailableFault();
	}

	/**
	 * Create an instance of {@link ExportTerminology }
	 *
	 */
	public ExportTerminology createExportTerminology() {
		return new ExportTerminology();
	}

	/**
	 * Create an instance of {@link SubmitCreateDumpRequest }
	 *
	 */
	public SubmitCreateDumpRequest createSubmitCreateDumpRequest() {
		return new SubmitCreateDumpRequest();
	}

	/**
	 * Create an instance of {@link TerminologyExportFault }
	 *
	 */
	public TerminologyExportFault createTerminologyExportFault() {
		return new TerminologyExportFault();
	}

	/**
	 * Create an instance of {@link RestoreDump }
	 *
	 */
	public RestoreDump createRestoreDump() {
		return new RestoreDump();
	}

	/**
	 * Create an instance of {@link RestoreDumpRequest }
	 *
	 */
	public RestoreDumpRequest createRestoreDumpRequest() {
		return new RestoreDumpRequest();
	}

	/**
	 * Create an instance of {@link GetCreateDumpResult }
	 *
	 */
	public GetCreateDumpResult createGetCreateDumpResult() {
		return new GetCreateDumpResult();
	}

	/**
	 * Create an instance of {@link RestoreDumpResponse }
	 *
	 */
	public RestoreDumpResponse createRestoreDumpResponse() {
		return new RestoreDumpResponse();
	}

	/**
	 * Create an instance of {@link DeployTerminology }
	 *
	 */
	public DeployTerminology createDeployTerminology() {
		return new DeployTerminology();
	}

	/**
	 * Create an instance of {@link CreateDumpRequestId }
	 *
	 */
	public CreateDumpRequestId createCreateDumpRequestId() {
		return new CreateDumpRequestId();
	}

	/**
	 * Create an instance of {@link FindTerms }
	 *
	 */
	public FindTerms createFindTerms() {
		return new FindTerms();
	}

	/**
	 * Create an instance of {@link RestoreDumpRequestId }
	 *
	 */
	public RestoreDumpRequestId createRestoreDumpRequestId() {
		// The identifier types get a no-argument create method like every other type, so they can
		// be filled in before being wrapped by the one-argument method of the same name.
		return new RestoreDumpRequestId();
	}

	/**
	 * Create an instance of {@link LookupLinkedTermsRequest }
	 *
	 */
	public LookupLinkedTermsRequest createLookupLinkedTermsRequest() {
		return new LookupLinkedTermsRequest();
	}

	/**
	 * Create an instance of {@link DeployTerminologyResponse }
	 *
	 */
	public DeployTerminologyResponse createDeployTerminologyResponse() {
		return new DeployTerminologyResponse();
	}

	/**
	 * Create an instance of {@link CouldNotRestoreDumpFault }
	 *
	 */
	public CouldNotRestoreDumpFault createCouldNotRestoreDumpFault() {
		return new CouldNotRestoreDumpFault();
	}

	/**
	 * Create an instance of {@link GetRestoreDumpResultResponse }
	 *
	 */
	public GetRestoreDumpResultResponse createGetRestoreDumpResultResponse() {
		return new GetRestoreDumpResultResponse();
	}

	/**
	 * Create an instance of {@link ExportTerminologyResult }
	 *
	 */
	public ExportTerminologyResult createExportTerminologyResult() {
		return new ExportTerminologyResult();
	}

	/**
	 * Create an instance of {@link ImportTerminologyResult }
	 *
	 */
	public ImportTerminologyResult createImportTerminologyResult() {
		return new ImportTerminologyResult();
	}

	/**
	 * Create an instance of {@link SubmitRestoreDumpRequestResponse }
	 *
	 */
	public SubmitRestoreDumpRequestResponse createSubmitRestoreDumpRequestResponse() {
		return new SubmitRestoreDumpRequestResponse();
	}

	/**
	 * Create an instance of {@link GetRestoreDumpResult }
	 *
	 */
	public GetRestoreDumpResult createGetRestoreDumpResult() {
		return new GetRestoreDumpResult();
	}

	/**
	 * Create an instance of {@link SubmitRestoreDumpRequest }
	 *
	 */
	public SubmitRestoreDumpRequest createSubmitRestoreDumpRequest() {
		return new SubmitRestoreDumpRequest();
	}

	/**
	 * Create an instance of {@link LookupLinkedTerms }
	 *
	 */
	public LookupLinkedTerms createLookupLinkedTerms() {
		return new LookupLinkedTerms();
	}

	/**
	 * Create an instance of {@link LookupLinkedTermsResponse }
	 *
	 */
	public LookupLinkedTermsResponse createLookupLinkedTermsResponse() {
		return new LookupLinkedTermsResponse();
	}

	/**
	 * Create an instance of {@link FindTermsResponse }
	 *
	 */
	public FindTermsResponse createFindTermsResponse() {
		return new FindTermsResponse();
	}

	/**
	 * Create an instance of {@link GetCreateDumpResultResponse }
	 *
	 */
	public GetCreateDumpResultResponse createGetCreateDumpResultResponse() {
		return new GetCreateDumpResultResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindTermsRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "findTermsRequest")
	public JAXBElement<FindTermsRequest> createFindTermsRequest(
			FindTermsRequest value) {
		// JAXBElement replaces a null scope with GlobalScope, which makes every element built here
		// a global declaration. A null value makes isNil() true, so the element is written as nil.
		// A value whose class is a subclass of the declared class is written with an xsi:type
		// attribute. The other wrappers in this factory follow the same rules.
		return new JAXBElement<FindTermsRequest>(
				_FindTermsRequest_QNAME,
				FindTermsRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDumpResult }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "restoreDumpResult")
	public JAXBElement<RestoreDumpResult> createRestoreDumpResult(
			RestoreDumpResult value) {
		return new JAXBElement<RestoreDumpResult>(
				_RestoreDumpResult_QNAME,
				RestoreDumpResult.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitRestoreDumpRequestResponse }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitRestoreDumpRequestResponse")
	public JAXBElement<SubmitRestoreDumpRequestResponse> createSubmitRestoreDumpRequestResponse(
			SubmitRestoreDumpRequestResponse value) {
		// Response wrappers like this one are declared in the same namespace as the requests.
		// Moving one element to another namespace would require changing both its constant and its
		// annotation.
		return new JAXBElement<SubmitRestoreDumpRequestResponse>(
				_SubmitRestoreDumpRequestResponse_QNAME,
				SubmitRestoreDumpRequestResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportTerminologyResponse }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "importTerminologyResponse")
	public JAXBElement<ImportTerminologyResponse> createImportTerminologyResponse(
			ImportTerminologyResponse value) {
		return new JAXBElement<ImportTerminologyResponse>(
				_ImportTerminologyResponse_QNAME,
				ImportTerminologyResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeployTerminologyResponse }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "deployTerminologyResponse")
	public JAXBElement<DeployTerminologyResponse> createDeployTerminologyResponse(
			DeployTerminologyResponse value) {
		return new JAXBElement<DeployTerminologyResponse>(
				_DeployTerminologyResponse_QNAME,
				DeployTerminologyResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupLinkedTermsRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "lookupLinkedTermsRequest")
	public JAXBElement<LookupLinkedTermsRequest> createLookupLinkedTermsRequest(
			LookupLinkedTermsRequest value) {
		return new JAXBElement<LookupLinkedTermsRequest>(
				_LookupLinkedTermsRequest_QNAME,
				LookupLinkedTermsRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDump }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "restoreDump")
	public JAXBElement<RestoreDump> createRestoreDump(RestoreDump value) {
		// The local name starts in lower case while the class name starts in upper case. The tag
		// always comes from the constant, never from the class.
		return new JAXBElement<RestoreDump>(_RestoreDump_QNAME,
				RestoreDump.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TerminologyExportFault }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "TerminologyExportFault")
	public JAXBElement<TerminologyExportFault> createTerminologyExportFault(
			TerminologyExportFault value) {
		// The local name here must match the capitalized constant at 32. The same holds for the
		// other fault wrappers at 608, 691, 840, 854, 1026 and 1040.
		return new JAXBElement<TerminologyExportFault>(
				_TerminologyExportFault_QNAME,
				TerminologyExportFault.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CouldNotCreateDumpFault }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "CouldNotCreateDumpFault")
	public JAXBElement<CouldNotCreateDumpFault> createCouldNotCreateDumpFault(
			CouldNotCreateDumpFault value) {
		return new JAXBElement<CouldNotCreateDumpFault>(
				_CouldNotCreateDumpFault_QNAME,
				CouldNotCreateDumpFault.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DumpCreationRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "dumpCreationRequest")
	public JAXBElement<DumpCreationRequest> createDumpCreationRequest(
			DumpCreationRequest value) {
		return new JAXBElement<DumpCreationRequest>(
				_DumpCreationRequest_QNAME,
				DumpCreationRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExportTerminologyResponse }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "exportTerminologyResponse")
	public JAXBElement<ExportTerminologyResponse> createExportTerminologyResponse(
			ExportTerminologyResponse value) {
		return new JAXBElement<ExportTerminologyResponse>(
				_ExportTerminologyResponse_QNAME,
				ExportTerminologyResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportTerminologyResult }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "importTerminologyResult")
	public JAXBElement<ImportTerminologyResult> createImportTerminologyResult(
			ImportTerminologyResult value) {
		return new JAXBElement<ImportTerminologyResult>(
				_ImportTerminologyResult_QNAME,
				ImportTerminologyResult.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeployTerminology }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "deployTerminology")
	public JAXBElement<DeployTerminology> createDeployTerminology(
			DeployTerminology value) {
		// The deployTerminology and deployTerminologyResponse elements are the only pair in the
		// deploy group.
		return new JAXBElement<DeployTerminology>(
				_DeployTerminology_QNAME,
				DeployTerminology.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRestoreDumpResult }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getRestoreDumpResult")
	public JAXBElement<GetRestoreDumpResult> createGetRestoreDumpResult(
			GetRestoreDumpResult value) {
		return new JAXBElement<GetRestoreDumpResult>(
				_GetRestoreDumpResult_QNAME,
				GetRestoreDumpResult.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TerminologyManagerUnavailableFault }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "TerminologyManagerUnavailableFault")
	public JAXBElement<TerminologyManagerUnavailableFault> createTerminologyManagerUnavailableFault(
			TerminologyManagerUnavailableFault value) {
		return new JAXBElement<TerminologyManagerUnavailableFault>(
				_TerminologyManagerUnavailableFault_QNAME,
				TerminologyManagerUnavailableFault.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitRestoreDumpRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitRestoreDumpRequest")
	public JAXBElement<SubmitRestoreDumpRequest> createSubmitRestoreDumpRequest(
			SubmitRestoreDumpRequest value) {
		return new JAXBElement<SubmitRestoreDumpRequest>(
				_SubmitRestoreDumpRequest_QNAME,
				SubmitRestoreDumpRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExportTerminologyRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "exportTerminologyRequest")
	public JAXBElement<ExportTerminologyRequest> createExportTerminologyRequest(
			ExportTerminologyRequest value) {
		return new JAXBElement<ExportTerminologyRequest>(
				_ExportTerminologyRequest_QNAME,
				ExportTerminologyRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCreateDumpRequestResponse }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCreateDumpRequestResponse")
	public JAXBElement<SubmitCreateDumpRequestResponse> createSubmitCreateDumpRequestResponse(
			SubmitCreateDumpRequestResponse value) {
		return new JAXBElement<SubmitCreateDumpRequestResponse>(
				_SubmitCreateDumpRequestResponse_QNAME,
				SubmitCreateDumpRequestResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDumpRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "RestoreDumpRequest")
	public JAXBElement<RestoreDumpRequest> createRestoreDumpRequest(
			RestoreDumpRequest value) {
		// The QName passed here sets the tag written on marshal, while the annotation above sets
		// what is read on unmarshal. If the two ever differ, a marshalled value no longer reads
		// back as the same type.
		return new JAXBElement<RestoreDumpRequest>(
				_RestoreDumpRequest_QNAME,
				RestoreDumpRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindTermsResponse }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "findTermsResponse")
	public JAXBElement<FindTermsResponse> createFindTermsResponse(
			FindTermsResponse value) {
		return new JAXBElement<FindTermsResponse>(
				_FindTermsResponse_QNAME,
				FindTermsResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupLinkedTermsResponse }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "lookupLinkedTermsResponse")
	public JAXBElement<LookupLinkedTermsResponse> createLookupLinkedTermsResponse(
			LookupLinkedTermsResponse value) {
		return new JAXBElement<LookupLinkedTermsResponse>(
				_LookupLinkedTermsResponse_QNAME,
				LookupLinkedTermsResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDumpRequestId }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "restoreDumpRequestId")
	public JAXBElement<RestoreDumpRequestId> createRestoreDumpRequestId(
			RestoreDumpRequestId value) {
		return new JAXBElement<RestoreDumpRequestId>(
				_RestoreDumpRequestId_QNAME,
				RestoreDumpRequestId.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SearchTerms }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "searchTerms")
	public JAXBElement<SearchTerms> createSearchTerms(SearchTerms value) {
		// The searchTerms and searchTermsResponse elements form a pair without a request element.
		// The findTerms group, at 986, 500 and 761, has a request, a main element and a response.
		return new JAXBElement<SearchTerms>(_SearchTerms_QNAME,
				SearchTerms.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExportTerminology }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "exportTerminology")
	public JAXBElement<ExportTerminology> createExportTerminology(
			ExportTerminology value) {
		return new JAXBElement<ExportTerminology>(
				_ExportTerminology_QNAME,
				ExportTerminology.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExportTerminologyResult }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "exportTerminologyResult")
	public JAXBElement<ExportTerminologyResult> createExportTerminologyResult(
			ExportTerminologyResult value) {
		return new JAXBElement<ExportTerminologyResult>(
				_ExportTerminologyResult_QNAME,
				ExportTerminologyResult.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InvalidSessionFault }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
	public JAXBElement<InvalidSessionFault> createInvalidSessionFault(
			InvalidSessionFault value) {
		return new JAXBElement<InvalidSessionFault>(
				_InvalidSessionFault_QNAME,
				InvalidSessionFault.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CouldNotRestoreDumpFault }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "CouldNotRestoreDumpFault")
	public JAXBElement<CouldNotRestoreDumpFault> createCouldNotRestoreDumpFault(
			CouldNotRestoreDumpFault value) {
		return new JAXBElement<CouldNotRestoreDumpFault>(
				_CouldNotRestoreDumpFault_QNAME,
				CouldNotRestoreDumpFault.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupLinkedTerms }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "lookupLinkedTerms")
	public JAXBElement<LookupLinkedTerms> createLookupLinkedTerms(
			LookupLinkedTerms value) {
		return new JAXBElement<LookupLinkedTerms>(
				_LookupLinkedTerms_QNAME,
				LookupLinkedTerms.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCreateDumpResult }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCreateDumpResult")
	public JAXBElement<GetCreateDumpResult> createGetCreateDumpResult(
			GetCreateDumpResult value) {
		return new JAXBElement<GetCreateDumpResult>(
				_GetCreateDumpResult_QNAME,
				GetCreateDumpResult.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportTerminology }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "importTerminology")
	public JAXBElement<ImportTerminology> createImportTerminology(
			ImportTerminology value) {
		// The importTerminology element and its request, response and result elements follow the
		// same one-name, one-type rule as the export group.
		return new JAXBElement<ImportTerminology>(
				_ImportTerminology_QNAME,
				ImportTerminology.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportTerminologyRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "importTerminologyRequest")
	public JAXBElement<ImportTerminologyRequest> createImportTerminologyRequest(
			ImportTerminologyRequest value) {
		return new JAXBElement<ImportTerminologyRequest>(
				_ImportTerminologyRequest_QNAME,
				ImportTerminologyRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateDumpRequestId }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "createDumpRequestId")
	public JAXBElement<CreateDumpRequestId> createCreateDumpRequestId(
			CreateDumpRequestId value) {
		return new JAXBElement<CreateDumpRequestId>(
				_CreateDumpRequestId_QNAME,
				CreateDumpRequestId.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SearchTermsResponse }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "searchTermsResponse")
	public JAXBElement<SearchTermsResponse> createSearchTermsResponse(
			SearchTermsResponse value) {
		return new JAXBElement<SearchTermsResponse>(
				_SearchTermsResponse_QNAME,
				SearchTermsResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateDump }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "createDump")
	public JAXBElement<CreateDump> createCreateDump(CreateDump value) {
		return new JAXBElement<CreateDump>(_CreateDump_QNAME,
				CreateDump.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateDumpResponse }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "createDumpResponse")
	public JAXBElement<CreateDumpResponse> createCreateDumpResponse(
			CreateDumpResponse value) {
		return new JAXBElement<CreateDumpResponse>(
				_CreateDumpResponse_QNAME,
				CreateDumpResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRestoreDumpResultResponse }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getRestoreDumpResultResponse")
	public JAXBElement<GetRestoreDumpResultResponse> createGetRestoreDumpResultResponse(
			GetRestoreDumpResultResponse value) {
		return new JAXBElement<GetRestoreDumpResultResponse>(
				_GetRestoreDumpResultResponse_QNAME,
				GetRestoreDumpResultResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindTerms }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "findTerms")
	public JAXBElement<FindTerms> createFindTerms(FindTerms value) {
		// The declared class passed here is also the type used to read the element back. Changing
		// it to a supertype would make unmarshalled values arrive under the broader type.
		return new JAXBElement<FindTerms>(_FindTerms_QNAME,
				FindTerms.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DumpCreationResult }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "dumpCreationResult")
	public JAXBElement<DumpCreationResult> createDumpCreationResult(
			DumpCreationResult value) {
		return new JAXBElement<DumpCreationResult>(
				_DumpCreationResult_QNAME,
				DumpCreationResult.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCreateDumpRequest }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "submitCreateDumpRequest")
	public JAXBElement<SubmitCreateDumpRequest> createSubmitCreateDumpRequest(
			SubmitCreateDumpRequest value) {
		return new JAXBElement<SubmitCreateDumpRequest>(
				_SubmitCreateDumpRequest_QNAME,
				SubmitCreateDumpRequest.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TerminologyImportFault }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "TerminologyImportFault")
	public JAXBElement<TerminologyImportFault> createTerminologyImportFault(
			TerminologyImportFault value) {
		return new JAXBElement<TerminologyImportFault>(
				_TerminologyImportFault_QNAME,
				TerminologyImportFault.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InsufficientPrivilegesFault }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "InsufficientPrivilegesFault")
	public JAXBElement<InsufficientPrivilegesFault> createInsufficientPrivilegesFault(
			InsufficientPrivilegesFault value) {
		return new JAXBElement<InsufficientPrivilegesFault>(
				_InsufficientPrivilegesFault_QNAME,
				InsufficientPrivilegesFault.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDumpResponse }{@code >}
	 * }
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "restoreDumpResponse")
	public JAXBElement<RestoreDumpResponse> createRestoreDumpResponse(
			RestoreDumpResponse value) {
		return new JAXBElement<RestoreDumpResponse>(
				_RestoreDumpResponse_QNAME,
				RestoreDumpResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCreateDumpResultResponse }
	 * {@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://belrotia.com/", name = "getCreateDumpResultResponse")
	public JAXBElement<GetCreateDumpResultResponse> createGetCreateDumpResultResponse(
			GetCreateDumpResultResponse value) {
		// This is the last of the wrapper methods. Their order carries no meaning, so a new
		// element can be added anywhere in the class, as long as its constant, annotation and
		// wrapper agree.
		return new JAXBElement<GetCreateDumpResultResponse>(
				_GetCreateDumpResultResponse_QNAME,
				GetCreateDumpResultResponse.class,
				null, value);
	}

}
