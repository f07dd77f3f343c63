/*
 * Gives access to a user's server-side properties and auth token. Reads and writes go through a
 * UserPropertiesPersistenceStrategy, which caches reads and sends only changed values. Its store
 * is an anonymous class that calls the server facade with a token from the authorization manager
 * on each save or load. The auth token getter turns an authorization failure into an empty string.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.UserAdapter;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemFacade;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Reads and writes the user properties on the server and gives access to the auth token.
 */
public class UserAdapterImpl implements UserAdapter {
    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(UserAdapterImpl.class);

    private final ServerConnection serverConnection;

    private final ThinWsServerFacade serverFacade;

	private final AuthorizationManager authorizationManager;

    private final UserPropertiesPersistenceStrategy userProperties;

    public UserAdapterImpl(final ServerConnection serverConnection, final ThinWsServerFacade serverFacade,
		final AuthorizationManager authorizationManager) {
        Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
		Preconditions.checkNotNull(authorizationManager, "authorizationManager should not be null");
        this.serverConnection = serverConnection;
        this.serverFacade = serverFacade;
		this.authorizationManager = authorizationManager;
        // The store does the server round trips. The strategy around it adds caching, timed by the
        // SystemFacade clock.
        userProperties = new UserPropertiesPersistenceStrategy(
            new UserPropertiesPersistenceStrategy.UserPropertiesStore() {

                @Override
                public void saveProperties(final Map<String, String> properties) throws AuthorizationFailedException {
                    Preconditions.checkNotNull(properties, "properties should not be null");

                    logger.debug(String.format("Saving user properties for %s", serverConnection));
                    // Each save fetches or creates an auth token, so an authorization failure
                    // surfaces here and reaches the caller of saveProperties.
                    serverFacade.saveUserProperties(authorizationManager.getOrCreateAuthToken(), new PropertiesImpl(properties));
                    logger.debug(String.format("User properties saved for %s", serverConnection));
                }

                @Override
                public Map<String, String> getProperties() throws AuthorizationFailedException {
                    logger.debug(String.format("Getting user properties for %s", serverConnection));

                    // The properties come back as a map, which the strategy then migrates and
                    // caches.
                    final Map<String, String> userPropertiesMap = serverFacade.getUserProperties(authorizationManager.getOrCreateAuthToken()).asMap();

                    logger.debug(String.format("Got user properties for %s", serverConnection));

                    return userPropertiesMap;
                }
            }, SystemFacade.INSTANCE);
    }

    @Override
    public ServerConnection getServerConnection() {
        return serverConnection;
    }

    @Override
    public void saveProperties(final Map<String, String> properties) throws AuthorizationFailedException {
        // The null check here fails before the strategy or server is touched.
        Preconditions.checkNotNull(properties, "properties should not be null");
        userProperties.saveProperties(properties);
    }

    @Override
    public Map<String, String> getProperties() throws AuthorizationFailedException {
        return userProperties.getProperties();
    }

    /**
     * An authorization failure gives an empty string instead of an exception, so callers must
     * treat "" as having no token.
     */
    @Override
    public String getAuthTokenString() {
        try {
			return authorizationManager.getOrCreateAuthToken();
        } catch (final AuthorizationFailedException e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return "UserAdapterImpl [serverFacade=" + serverFacade + ", authorizationManager=" + authorizationManager + "]";
    }

}
