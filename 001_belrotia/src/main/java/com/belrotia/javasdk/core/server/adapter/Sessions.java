/*
 * Groups two sessions, one for terminology and one for checking, built from the same authorization
 * manager, server facade and client information. They differ only in their SessionArea, so the ids
 * for the two kinds of operation stay apart.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

/**
 * Holds multiple sessions that should be handled seperately.
 */
public class Sessions {

    private final Session terminologySession;
    private final Session checkSession;

    /**
     * No server call happens here. Each session asks for its own id on first use.
     */
    public Sessions(final AuthorizationManager authorizationManager, final ThinWsServerFacade serverFacade, final ClientInformation clientInformation) {
        terminologySession = new SessionImpl(authorizationManager, serverFacade, clientInformation, SessionArea.TERMINOLOGY);
        checkSession = new SessionImpl(authorizationManager, serverFacade, clientInformation, SessionArea.CHECKING);
    }

    public Session getTerminologySession() {
        return terminologySession;
    }

    public Session getCheckSession() {
        return checkSession;
    }

    @Override
    public String toString() {
        return "Sessions [" + ((terminologySession != null) ? "terminologySession=" + terminologySession + ", " : "")
            + ((checkSession != null) ? "checkSession=" + checkSession : "") + "]";
    }

}
