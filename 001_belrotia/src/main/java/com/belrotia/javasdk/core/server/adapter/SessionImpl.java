/*
 * Manages one server session for a fixed SessionArea. The session id is requested from the server
 * only on the first getOrCreateId call, using the authorization manager's token and user name, and
 * is reused after that. release gives the id back to the server and clears it, so a later
 * getOrCreateId asks for a new session.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

import org.apache.commons.logging.Log;

/**
 *
 * Default handling of server session. This allows to create a session on demand and use only one
 * in a bucket.
 *
 * HINT: All getters are not synchronized.
 *
 */

public class SessionImpl implements Session {
    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SessionImpl.class);

    private final AuthorizationManager authorizationManager;

    private final ThinWsServerFacade serverFacade;
    /**
     * This is null while no session is held. getOrCreateId sets it and release clears it.
     */
    private String sessionId;

    private final ClientInformation clientInformation;

    private final SessionArea area;

    public SessionImpl(
        final AuthorizationManager authorizationManager,
        final ThinWsServerFacade serverFacade,
        final ClientInformation clientInformation,
        final SessionArea area) {
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
        Preconditions.checkNotNull(authorizationManager, "authorizationManager should not be null");
        Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");
        // The user is checked here because getOrCreateId later reads its user name.
        Preconditions.checkNotNull(authorizationManager.getUser(), "authorizationManager.getUserName() should not be null");
        Preconditions.checkNotNull(area, "area should not be null");
        this.clientInformation = clientInformation;
        this.authorizationManager = authorizationManager;
        this.serverFacade = serverFacade;
        this.area = area;
    }

    @Override
    public String getOrCreateId() throws AuthorizationFailedException {
        // Only the first call after construction or after release contacts the server. Later calls
        // return the cached id.
        if (sessionId == null) {
            logger.debug("trying to create session");
            sessionId = serverFacade.requestSession(authorizationManager.getOrCreateAuthToken(), clientInformation, authorizationManager.getUser().getUsername(),
                getArea());
            logger.debug("session created " + sessionId);
        }
        return sessionId;
    }

    @Override
    public void release() {
        if (sessionId == null) {
            return;
        }
        // The field is cleared before the server call, so even if releaseSession throws, the next
        // getOrCreateId requests a fresh session instead of reusing the released id.
        final String releasingSessionId = sessionId;
        sessionId = null;
        serverFacade.releaseSession(releasingSessionId);
        logger.debug("session released " + releasingSessionId);
    }

    @Override
    public String toString() {
        return "SessionImpl [" + (serverFacade != null ? "serverFacade=" + serverFacade + ", " : "") + "area=" + area
            + ", sessionId=" + sessionId + "]";
    }

    @Override
    public SessionArea getArea() {
        return area;
    }

}
