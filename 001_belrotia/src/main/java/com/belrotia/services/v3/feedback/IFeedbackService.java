/*
 * Service endpoint interface that JAX-WS turns into a client proxy. Each call's arguments are
 * wrapped into a request bean under the shared namespace. An invalid-session fault from the server
 * comes back as InvalidSessionFault_Exception. Both operations take the session id first and
 * return nothing.
 */
package com.belrotia.services.v3.feedback;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Pulls in the package ObjectFactory so JAXB knows the element declarations that the wrappers and
 * the fault use.
 */
@WebService(targetNamespace = "http://belrotia.com/", name = "IFeedbackService")
@XmlSeeAlso({com.belrotia.services.v3.feedback.ObjectFactory.class})
public interface IFeedbackService {

    // Arguments go into a submitFlagFeedback wrapper in declaration order; the caller gets no
    // result, only an exception on failure.
    @WebMethod
    @RequestWrapper(localName = "submitFlagFeedback", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.feedback.SubmitFlagFeedback")
    @ResponseWrapper(localName = "submitFlagFeedbackResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.feedback.SubmitFlagFeedbackResponse")
    public void submitFlagFeedback(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        java.lang.String sessionId,
        @WebParam(name = "feedback", targetNamespace = "http://belrotia.com/")
        com.belrotia.services.v3.feedback.SubmitFlagFeedbackRequest feedback
    ) throws InvalidSessionFault_Exception;

    // Same calling pattern as the flag feedback call, but the second element is named request and
    // carries a SubmitDictionaryEntryRequest.
    @WebMethod
    @RequestWrapper(localName = "submitDictionaryEntry", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.feedback.SubmitDictionaryEntry")
    @ResponseWrapper(localName = "submitDictionaryEntryResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v3.feedback.SubmitDictionaryEntryResponse")
    public void submitDictionaryEntry(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        java.lang.String sessionId,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        com.belrotia.services.v3.feedback.SubmitDictionaryEntryRequest request
    ) throws InvalidSessionFault_Exception;
}
