/*
 * Handles the auth token for one user at one server endpoint. The token is cached in the
 * ApplicationStore under a key built from the endpoint configuration and the user.
 * getOrCreateAuthToken returns the stored token, or asks the server for a new one and stores it
 * when none is there. invalidate overwrites the stored value with an empty string, which the next
 * getOrCreateAuthToken treats as missing. createUser and invalidate are called by the proxy
 * factory when a call fails authorization. The constructor requires a non-null user with a
 * non-null username.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.Strings;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.storage.ApplicationStoreProperties;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;
import com.belrotia.services.v3.core.CannotCreateUserFault_Exception;
import com.belrotia.services.v3.core.InvalidUsernameFault_Exception;

import org.apache.commons.logging.Log;

public class AuthorizationManager {

    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(AuthorizationManager.class);

    private final User user;
    private final ApplicationStore applicationStore;
    private final ThinWsServerFacade serverFacade;
    private SingleSignOnConfiguration singleSignOnConfiguration;
    private ServerEndpointConfiguration serverEndPointConfiguration;

    public AuthorizationManager(ThinWsServerFacade serverFacade, ApplicationStore applicationStore, User user,
            SingleSignOnConfiguration singleSignOnConfiguration, ServerEndpointConfiguration serverEndPointConfiguration) {
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(user.getUsername(), "user.getUserName() should not be null");
        Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
        Preconditions.checkNotNull(singleSignOnConfiguration, "singleSignOnConfiguration should not be null");
        Preconditions.checkNotNull(serverEndPointConfiguration, "serverEndPointConfiguration should not be null");

        this.serverFacade = serverFacade;
        this.user = user;
        this.applicationStore = applicationStore;
        this.singleSignOnConfiguration = singleSignOnConfiguration;
        this.serverEndPointConfiguration = serverEndPointConfiguration;
    }

    public String getOrCreateAuthToken() throws AuthorizationFailedException {
        String authToken = applicationStore.loadProperty(ApplicationStoreProperties.getAuthTokenKey(serverEndPointConfiguration, user));
        // Both null and empty count as missing; the empty case is the value invalidate writes, so
        // invalidate followed by this method fetches a new token.
        if (Strings.isNullOrEmpty(authToken)) {
            logger.debug("Creating auth token for user " + user.getUsername());
            String newAuthToken = obtainNewAuthToken();
            // The new token is stored under the same key that was read, so later calls return it
            // without a server call.
            applicationStore.storeProperty(ApplicationStoreProperties.getAuthTokenKey(serverEndPointConfiguration, user), newAuthToken);
            logger.debug("Auth token created for user " + user.getUsername());
            return newAuthToken;
        }
        return authToken;
    }

    private String obtainNewAuthToken() throws AuthorizationFailedException {
        // With HEADER single sign-on, the shared generic password from the configuration is sent
        // with true as the last argument; every other type sends the user's own password with
        // false.
        if (singleSignOnConfiguration.getSingleSignOnType() == SingleSignOnConfiguration.SingleSignOnType.HEADER) {
            return serverFacade.getAuthToken(user.getUsername(), singleSignOnConfiguration.getGenericPassword(), true);
        } else {
            return serverFacade.getAuthToken(user.getUsername(), user.getPassword(), false);
        }
    }

    public void createUser() throws CannotCreateUserFault_Exception, InvalidUsernameFault_Exception {
        // When self-registration is disabled this only logs and returns without an exception, so
        // callers cannot tell from the return whether a user was created.
        if (!serverFacade.isUserSelfRegistrationEnabled()) {
            logger.debug("User self registration is disabled no creation of user " + user.getUsername());
        } else {
            // The third argument is passed as an empty string.
            serverFacade.createUser(user.getUsername(), user.getPassword(), "");
        }
    }

    public void invalidate() {
        // Writes an empty string instead of removing the key; getOrCreateAuthToken relies on its
        // null-or-empty check to treat this as no token.
        applicationStore.storeProperty(ApplicationStoreProperties.getAuthTokenKey(serverEndPointConfiguration, user), "");
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "AuthorizationManager [user=" + user + ", serverFacade=" + serverFacade + "]";
    }

}
