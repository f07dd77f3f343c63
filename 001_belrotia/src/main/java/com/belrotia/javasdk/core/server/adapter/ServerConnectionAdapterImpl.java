/*
 * Fetches broadcast messages through the server facade for one user on a checking-area session. It
 * asks only for messages since the last request. The time of that request is kept in the
 * application store, keyed by server instance and user, and is replaced with the time the server
 * reports after each successful call. Authorization failures propagate to the caller, while
 * connection and other failures yield an empty list.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.Strings;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.NoCoreServerRunningException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.storage.ApplicationStoreProperties;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * The ServerConnection observer gets connected to the server web service and
 * retrieves broadcast messages from the server.
 */
public class ServerConnectionAdapterImpl implements ServerConnectionAdapter {
    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ServerConnectionAdapterImpl.class);
    private final ThinWsServerFacade serverFacade;
    private final com.belrotia.javasdk.api.storage.ApplicationStore applicationStore;
    private final Session checkAreaSession;
    private final User user;

    public ServerConnectionAdapterImpl(
        final ThinWsServerFacade serverFacade,
        final ApplicationStore applicationStore,
        final Session session,
        final User user) {
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
        Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
        Preconditions.checkNotNull(session, "checkAreaSession should not be null");
        // The given session must belong to the CHECKING area, or construction fails.
        Preconditions.checkArgument(SessionArea.CHECKING.equals(session.getArea()), "session should not be a checking session");
        Preconditions.checkNotNull(user, "user should not be null");
        this.serverFacade = serverFacade;
        this.applicationStore = applicationStore;
        checkAreaSession = session;
        this.user = user;
    }

    @Override
    public List<BroadcastMessage> getBroadcastMessages() throws AuthorizationFailedException {
        try {
            final String serverInstanceId = serverFacade.getServerInstanceId();
            logger.debug("Receiving broadcast messages from server " + serverInstanceId);

            // The key combines the server instance id and the user, so each server and user pair
            // keeps its own last-request time.
            final String storeKey = ApplicationStoreProperties.getLastMessageRequestTimeKey(serverInstanceId, user);

            // Prefixing "0" turns a missing property (null, then empty) into "0", which parses as
            // 0. A stored "1500" becomes "01500", which still parses as 1500.
            final long lastMessageRequestTimeInMilliseconds = Long.parseLong("0" + Strings.nullToEmpty(applicationStore
                .loadProperty(storeKey)));
            // The session id is created here on first use. The server returns the messages
            // together with a new request time.
            final BroadcastMessageResult messages = serverFacade.getMessages(checkAreaSession.getOrCreateId(),
                lastMessageRequestTimeInMilliseconds);
            // The new time is stored before returning, so the next call starts from the time the
            // server reported. If the server call throws, the old time stays.
            applicationStore.storeProperty(storeKey, "" + messages.lastMessageRequestTimeInMilliseconds());

            logger.debug("Received " + messages.getMessages().size() + " broadcast messages from server " + serverInstanceId
                + ". Last request time: " + lastMessageRequestTimeInMilliseconds + " new request time: "
                + messages.lastMessageRequestTimeInMilliseconds() + ".");
            return messages.getMessages();
        } catch (final AuthorizationFailedException e) {
            throw e;
        } catch (final NoCoreServerRunningException e) {
            logger.error(String.format("No connection to server while getting notifications: %s", e.getMessage()));
            logger.debug(String.format("No connection to server while getting notifications: %s", e.getMessage()), e);
            return Collections.emptyList();
        } catch (final Exception e) {
            System.out.println(e);
            logger.debug(e);
            return Collections.emptyList();
        }
    }
}
