/*
 * Combines the five service interfaces into one facade type used by endpoints.
 */
package com.belrotia.javasdk.core.server;

public interface ThinWsServerFacade
        extends CheckingService, CoreService, FeedbackService, TerminologyService, UserService {

}
