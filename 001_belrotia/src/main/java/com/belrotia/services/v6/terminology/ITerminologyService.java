/*
 * Declares the terminology web service's twelve remote operations for JAX-WS, each taking the
 * caller's sessionId as its first parameter and each declaring InvalidSessionFault_Exception and
 * InsufficientPrivilegesFault_Exception. Every call is sent as a wrapper element whose children
 * follow the wrapper class's propOrder. For example, findTerms becomes a FindTerms element holding
 * sessionId and then request. The reply's "return" child is unwrapped into the Java return value,
 * and since that child has minOccurs="0" a missing child yields null. Dump creation and restore
 * each come in two forms: a direct call (createDump, restoreDump), or a submit call that returns a
 * request id to pass later to getCreateDumpResult or getRestoreDumpResult.
 */
package com.belrotia.services.v6.terminology;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ITerminologyService", targetNamespace = "http://belrotia.com/")
@XmlSeeAlso({
    // Lists ObjectFactory so that the JAXB context built for this interface also binds that class
    // and the types it names, not just the types reached through the method signatures and wrapper
    // annotations. Removing it can leave element declarations that the schema refers to by ref,
    // such as sessionId and request, unknown to the marshaller. Fault beans like
    // InvalidSessionFault are reached through the declared exception types. The wrapper classes
    // named in className must stay in this package under those exact names, because JAX-WS loads
    // them reflectively by that string.
    ObjectFactory.class
})
public interface ITerminologyService {


    /**
     * 
     * @param query
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchTerms", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.SearchTerms")
    @ResponseWrapper(localName = "searchTermsResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.SearchTermsResponse")
    public String searchTerms(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "query", targetNamespace = "http://belrotia.com/")
        String query)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param request
     * @param sessionId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "lookupLinkedTerms", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.LookupLinkedTerms")
    @ResponseWrapper(localName = "lookupLinkedTermsResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.LookupLinkedTermsResponse")
    public List<String> lookupLinkedTerms(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        LookupLinkedTermsRequest request)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @throws InsufficientPrivilegesFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deployTerminology", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.DeployTerminology")
    @ResponseWrapper(localName = "deployTerminologyResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.DeployTerminologyResponse")
    public void deployTerminology(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param requestId
     * @return
     *     returns com.belrotia.services.v6.terminology.RestoreDumpResult
     * @throws CouldNotRestoreDumpFault_Exception
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRestoreDumpResult", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.GetRestoreDumpResult")
    @ResponseWrapper(localName = "getRestoreDumpResultResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.GetRestoreDumpResultResponse")
    public RestoreDumpResult getRestoreDumpResult(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "requestId", targetNamespace = "http://belrotia.com/")
        RestoreDumpRequestId requestId)
        throws CouldNotRestoreDumpFault_Exception, InvalidSessionFault_Exception, InsufficientPrivilegesFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param dumpRestoreRequest
     * @return
     *     returns com.belrotia.services.v6.terminology.RestoreDumpResult
     * @throws InvalidSessionFault_Exception
     * @throws CouldNotRestoreDumpFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "restoreDump", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.RestoreDump")
    @ResponseWrapper(localName = "restoreDumpResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.RestoreDumpResponse")
    public RestoreDumpResult restoreDump(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "dumpRestoreRequest", targetNamespace = "http://belrotia.com/")
        RestoreDumpRequest dumpRestoreRequest)
        throws InvalidSessionFault_Exception, CouldNotRestoreDumpFault_Exception, InsufficientPrivilegesFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param dumpCreationRequest
     * @return
     *     returns com.belrotia.services.v6.terminology.CreateDumpRequestId
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitCreateDumpRequest", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.SubmitCreateDumpRequest")
    @ResponseWrapper(localName = "submitCreateDumpRequestResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.SubmitCreateDumpRequestResponse")
    public CreateDumpRequestId submitCreateDumpRequest(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "dumpCreationRequest", targetNamespace = "http://belrotia.com/")
        DumpCreationRequest dumpCreationRequest)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param request
     * @return
     *     returns java.lang.String
     * @throws TerminologyManagerUnavailableFault_Exception
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findTerms", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.FindTerms")
    @ResponseWrapper(localName = "findTermsResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.FindTermsResponse")
    public String findTerms(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        FindTermsRequest request)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception, TerminologyManagerUnavailableFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param dumpRestoreRequest
     * @return
     *     returns com.belrotia.services.v6.terminology.RestoreDumpRequestId
     * @throws InsufficientPrivilegesFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitRestoreDumpRequest", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.SubmitRestoreDumpRequest")
    @ResponseWrapper(localName = "submitRestoreDumpRequestResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.SubmitRestoreDumpRequestResponse")
    public RestoreDumpRequestId submitRestoreDumpRequest(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "dumpRestoreRequest", targetNamespace = "http://belrotia.com/")
        RestoreDumpRequest dumpRestoreRequest)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param dumpCreationRequest
     * @return
     *     returns com.belrotia.services.v6.terminology.DumpCreationResult
     * @throws CouldNotCreateDumpFault_Exception
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createDump", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.CreateDump")
    @ResponseWrapper(localName = "createDumpResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.CreateDumpResponse")
    public DumpCreationResult createDump(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "dumpCreationRequest", targetNamespace = "http://belrotia.com/")
        DumpCreationRequest dumpCreationRequest)
        throws CouldNotCreateDumpFault_Exception, InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param requestId
     * @return
     *     returns com.belrotia.services.v6.terminology.DumpCreationResult
     * @throws CouldNotCreateDumpFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCreateDumpResult", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.GetCreateDumpResult")
    @ResponseWrapper(localName = "getCreateDumpResultResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.GetCreateDumpResultResponse")
    public DumpCreationResult getCreateDumpResult(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "requestId", targetNamespace = "http://belrotia.com/")
        CreateDumpRequestId requestId)
        throws CouldNotCreateDumpFault_Exception, InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param exportTerminologyRequest
     * @return
     *     returns com.belrotia.services.v6.terminology.ExportTerminologyResult
     * @throws TerminologyExportFault_Exception
     * @throws InvalidSessionFault_Exception
     * @throws InsufficientPrivilegesFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "exportTerminology", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.ExportTerminology")
    @ResponseWrapper(localName = "exportTerminologyResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.ExportTerminologyResponse")
    public ExportTerminologyResult exportTerminology(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "exportTerminologyRequest", targetNamespace = "http://belrotia.com/")
        ExportTerminologyRequest exportTerminologyRequest)
        throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception, TerminologyExportFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param importTerminologyRequest
     * @throws InsufficientPrivilegesFault_Exception
     * @throws TerminologyImportFault_Exception
     * @throws InvalidSessionFault_Exception
     * @return
     *     returns com.belrotia.services.v6.terminology.ImportTerminologyResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "importTerminology", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.ImportTerminology")
    @ResponseWrapper(localName = "importTerminologyResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v6.terminology.ImportTerminologyResponse")
    public ImportTerminologyResult importTerminology(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "importTerminologyRequest", targetNamespace = "http://belrotia.com/")
        ImportTerminologyRequest importTerminologyRequest)
        throws InsufficientPrivilegesFault_Exception, TerminologyImportFault_Exception, InvalidSessionFault_Exception
    ;

}
