/*
 * Reads and saves the user's property map on the server, links back to its connection, and exposes
 * the auth token string.
 */
package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;

import java.util.Map;

/**
 * The user's properties kept on the server.
 */
public interface UserAdapter {
    void saveProperties(Map<String, String> properties) throws AuthorizationFailedException;

    Map<String, String> getProperties() throws AuthorizationFailedException;

    ServerConnection getServerConnection();

    String getAuthTokenString();
}
