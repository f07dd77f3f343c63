/*
 * Builds the property names under which ApplicationStore entries for a user on a server are kept.
 * Both public methods join a server identifier, the username and a fixed suffix with dots, so each
 * user on each server gets separate keys.
 */
package com.belrotia.javasdk.api.storage;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ApplicationStoreProperties {

    private ApplicationStoreProperties() {
    }

    /**
     * The server address serves as the server identifier, so for address srv1 and username u1 the
     * key is srv1.u1.authToken.
     */
    public static String getAuthTokenKey(ServerEndpointConfiguration endpointConfiguration, User user) {
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(endpointConfiguration, "endpointConfiguration should not be null");
        return getUserKey(endpointConfiguration.getServerAddress(), user) + "authToken";
    }

    private static String getUserKey(String serverInstanceId, User user) {
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(user.getUsername(), "user.getUserName() should not be null");
        Preconditions.checkNotNull(serverInstanceId, "serverInstanceId should not be null");
        final String getUserKey = serverInstanceId + "." + user.getUsername() + ".";
        return getUserKey;
    }

    /**
     * For server identifier srv1 and username u1 the key is
     * srv1.u1.lastMessageRequestTimeInMilliseconds.
     */
    public static String getLastMessageRequestTimeKey(String serverInstanceId, User user) {
        Preconditions.checkNotNull(serverInstanceId, "serverInstanceId should not be null");
        Preconditions.checkNotNull(user, "user should not be null");
        return getUserKey(serverInstanceId, user) + "lastMessageRequestTimeInMilliseconds";
    }
}
