package com.belrotia.services.v4.feedback;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This is the Feedback-Management service. It records user actions on flags, such as "accept", "reject", or "comment". These acts stand for themselves or can be mapped to some additional information.
 * 					 Supported Context Informations: 
 * 					 Mapping on sentences is performed by the context using these context informations.
 * Domain: enum of (context, RN-input, tokenX, concept-code, read out selection,...)
 * 						 comment: string
 * 						 JSON-string for more intricate comments
 * 
 */
@WebService(targetNamespace = "http://belrotia.com/", name = "IFeedbackService")
@XmlSeeAlso({ObjectFactory.class})
public interface IFeedbackService {

    // Wrapper class names must name existing classes in this package. The sessionId and feedback
    // parameters become child elements of the submitFlagFeedback wrapper. The call returns nothing
    // on success, and a session fault arrives as InvalidSessionFault_Exception.
    @RequestWrapper(localName = "submitFlagFeedback", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.feedback.SubmitFlagFeedback")
    @WebMethod
    @ResponseWrapper(localName = "submitFlagFeedbackResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.feedback.SubmitFlagFeedbackResponse")
    public void submitFlagFeedback(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "feedback", targetNamespace = "http://belrotia.com/")
        com.belrotia.services.v4.feedback.SubmitFlagFeedbackRequest feedback
    ) throws InvalidSessionFault_Exception;

    // Unlike submitFlagFeedback, this operation can also report InsufficientPrivilegesFault.
    // Callers must handle both checked exceptions.
    @RequestWrapper(localName = "submitDictionaryEntry", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.feedback.SubmitDictionaryEntry")
    @WebMethod
    @ResponseWrapper(localName = "submitDictionaryEntryResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.v4.feedback.SubmitDictionaryEntryResponse")
    public void submitDictionaryEntry(
        @WebParam(name = "sessionId", targetNamespace = "http://belrotia.com/")
        String sessionId,
        @WebParam(name = "request", targetNamespace = "http://belrotia.com/")
        com.belrotia.services.v4.feedback.SubmitDictionaryEntryRequest request
    ) throws InsufficientPrivilegesFault_Exception, InvalidSessionFault_Exception;
}
