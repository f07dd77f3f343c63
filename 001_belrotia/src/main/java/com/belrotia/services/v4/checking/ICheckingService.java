/*
 * Declares the checking web service as a JAX-WS interface in which each method is one SOAP
 * operation. Its arguments and result travel inside the request and response wrapper classes named
 * on that method. Eight of the eleven operations take a session id first. getLanguageCapabilities,
 * getCheckReportDependencies and getAvailableLanguages take none. Each of the remaining per-check
 * operations is keyed by a checkId string, and aggregateCheckReports takes a list of them. Service
 * faults arrive as checked *_Exception types declared per operation, so callers must handle them.
 * getCheckReportDependencies and getAvailableLanguages declare no faults.
 */
package com.belrotia.services.v4.checking;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Sets the port type name and target namespace. Each RequestWrapper, ResponseWrapper and WebParam
 * below restates the same namespace, so a change here must be repeated on all of them.
 */
@WebService(targetNamespace = "http://belrotia.com/", name = "ICheckingService")
@XmlSeeAlso({
    // Makes JAXB load ObjectFactory together with this interface, so types reachable only through
    // the factory are known when the binding context is built.
    ObjectFactory.class
})
public interface ICheckingService {


    /**
     * 
     * @param request
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws UserMetadataIncompleteFault_Exception
     * @throws ConfigurationUnavailableFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitCheckDocumentMtomRequest", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.SubmitCheckDocumentMtomRequest")
    @ResponseWrapper(localName = "submitCheckDocumentMtomRequestResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.SubmitCheckDocumentMtomRequestResponse")
    public String submitCheckDocumentMtomRequest(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        CheckDocumentMtomRequest request)
        throws ConfigurationUnavailableFault_Exception, InvalidSessionFault_Exception, UserMetadataIncompleteFault_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param checkIds
     * @return
     *     returns java.lang.String
     * @throws InvalidSessionFault_Exception
     * @throws NoSuchCheckResultFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "aggregateCheckReports", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.AggregateCheckReports")
    @ResponseWrapper(localName = "aggregateCheckReportsResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.AggregateCheckReportsResponse")
    public String aggregateCheckReports(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "checkIds", targetNamespace = "http://belrotia.com/")
        List<String> checkIds)
        throws InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception
    ;

    /**
     * 
     * @param checkId
     * @param checkResultType
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws NoSuchCheckResultFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCheckResultContents", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckResultContents")
    @ResponseWrapper(localName = "getCheckResultContentsResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckResultContentsResponse")
    public String getCheckResultContents(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "checkId", targetNamespace = "http://belrotia.com/")
        String checkId,
        @WebParam(name = "checkResultType", targetNamespace = "http://belrotia.com/")
        CheckResultType checkResultType)
        throws InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception
    ;

    /**
     * Returns the check status for a running check.
     * 
     * @param checkId
     * @param sessionId
     * @return
     *     returns com.belrotia.services.v4.checking.CheckStatusResult
     * @throws NoSuchCheckIdFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCheckStatus", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckStatus")
    @ResponseWrapper(localName = "getCheckStatusResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckStatusResponse")
    public CheckStatusResult getCheckStatus(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "checkId", targetNamespace = "http://belrotia.com/")
        String checkId)
        throws InvalidSessionFault_Exception, NoSuchCheckIdFault_Exception
    ;

    /**
     * Submits the given document request to the CheckingService for a check.
     * 
     * @param request
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws ConfigurationUnavailableFault_Exception
     * @throws UserMetadataIncompleteFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "submitCheckDocumentRequest", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.SubmitCheckDocumentRequest")
    @ResponseWrapper(localName = "submitCheckDocumentRequestResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.SubmitCheckDocumentRequestResponse")
    public String submitCheckDocumentRequest(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        CheckDocumentRequest request)
        throws ConfigurationUnavailableFault_Exception, InvalidSessionFault_Exception, UserMetadataIncompleteFault_Exception
    ;

    /**
     * Releases the check result with the given checkId.
     * 
     * @param checkId
     * @param sessionId
     * @throws ClientSideReportStorageNotConfiguredFault_Exception
     * @throws InvalidSessionFault_Exception
     * @throws NoSuchCheckResultFault_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "releaseCheckResult", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.ReleaseCheckResult")
    @ResponseWrapper(localName = "releaseCheckResultResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.ReleaseCheckResultResponse")
    public void releaseCheckResult(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "checkId", targetNamespace = "http://belrotia.com/")
        String checkId)
        throws ClientSideReportStorageNotConfiguredFault_Exception, InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception
    ;

    /**
     * Returns a LanguageOptionsResult containing language specific options.
     * 
     * @param languageId
     * @return
     *     returns com.belrotia.services.v4.checking.LanguageOptionsResult
     * @throws ConfigurationUnavailableFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLanguageCapabilities", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetLanguageCapabilities")
    @ResponseWrapper(localName = "getLanguageCapabilitiesResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetLanguageCapabilitiesResponse")
    public LanguageOptionsResult getLanguageCapabilities(
        @WebParam(name = "languageId", targetNamespace = "http://belrotia.com/")
        String languageId)
        throws ConfigurationUnavailableFault_Exception
    ;

    /**
     * Returns a CheckDocumentResult containing the check results.
     * 
     * @param checkId
     * @param sessionId
     * @return
     *     returns com.belrotia.services.v4.checking.CheckDocumentResult
     * @throws CheckCancelledFault_Exception
     * @throws NoSuchCheckResultFault_Exception
     * @throws CheckFailedFault_Exception
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCheckDocumentResult", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckDocumentResult")
    @ResponseWrapper(localName = "getCheckDocumentResultResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckDocumentResultResponse")
    public CheckDocumentResult getCheckDocumentResult(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "checkId", targetNamespace = "http://belrotia.com/")
        String checkId)
        throws CheckCancelledFault_Exception, CheckFailedFault_Exception, InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception
    ;

    /**
     * Returns a list of all offered CheckReportDependencies.
     * 
     * @return
     *     returns com.belrotia.services.v4.checking.CheckReportDependenciesResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCheckReportDependencies", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckReportDependencies")
    @ResponseWrapper(localName = "getCheckReportDependenciesResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetCheckReportDependenciesResponse")
    public CheckReportDependenciesResult getCheckReportDependencies();

    /**
     * Returns an AvailableLanguagesResult.
     * 
     * @param clientLocale
     * @return
     *     returns com.belrotia.services.v4.checking.AvailableLanguagesResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableLanguages", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetAvailableLanguages")
    @ResponseWrapper(localName = "getAvailableLanguagesResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.GetAvailableLanguagesResponse")
    public AvailableLanguagesResult getAvailableLanguages(
        @WebParam(name = "clientLocale", targetNamespace = "http://belrotia.com/")
        String clientLocale);

    /**
     * Cancels the check with the given checkId.
     * 
     * @param checkId
     * @param sessionId
     * @throws InvalidSessionFault_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "cancelCheck", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.CancelCheck")
    @ResponseWrapper(localName = "cancelCheckResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.checking.CancelCheckResponse")
    public void cancelCheck(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "checkId", targetNamespace = "http://belrotia.com/")
        String checkId)
        throws InvalidSessionFault_Exception
    ;

}
