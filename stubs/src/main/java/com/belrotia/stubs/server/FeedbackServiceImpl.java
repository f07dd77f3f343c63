/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The SOAP feedback service (v3).
 */
package com.belrotia.stubs.server;

import com.belrotia.services.v3.feedback.IFeedbackService;
import com.belrotia.services.v3.feedback.InvalidSessionFault;
import com.belrotia.services.v3.feedback.InvalidSessionFault_Exception;
import com.belrotia.services.v3.feedback.SubmitDictionaryEntryRequest;
import com.belrotia.services.v3.feedback.SubmitFlagFeedbackRequest;

import javax.jws.WebService;

/**
 * The feedback service: a dictionary entry stops its word from being flagged for that user.
 */
@WebService(endpointInterface = "com.belrotia.services.v3.feedback.IFeedbackService", serviceName = "FeedbackService",
    portName = "FeedbackPort", targetNamespace = "http://belrotia.com/")
public class FeedbackServiceImpl implements IFeedbackService {

    private final Backend backend;

    FeedbackServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void submitFlagFeedback(String sessionId, SubmitFlagFeedbackRequest feedback) throws InvalidSessionFault_Exception {
        try {
            backend.sessionUser(sessionId);
        } catch (Backend.Fault e) {
            throw new InvalidSessionFault_Exception(e.getMessage(), new InvalidSessionFault());
        }
    }

    @Override
    public void submitDictionaryEntry(String sessionId, SubmitDictionaryEntryRequest request) throws InvalidSessionFault_Exception {
        try {
            backend.addDictionaryEntry(sessionId, request.getSurface());
        } catch (Backend.Fault e) {
            throw new InvalidSessionFault_Exception(e.getMessage(), new InvalidSessionFault());
        }
    }
}
