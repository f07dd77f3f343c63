/*
 * Declares the per-user server calls: loading and saving a user's properties by user name and
 * checking a licensing privilege for a username, each of which may fail authorization.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.core.storage.Properties;

/**
 * Interface for user properties that will be synchronized to the server.
 */
public interface UserService {

    public Properties getUserProperties(String userName) throws AuthorizationFailedException;

    public void saveUserProperties(String userName, Properties properties)
            throws AuthorizationFailedException;

    public boolean licensingAuthenticatePrivilege(String username, String privilege)
            throws AuthorizationFailedException;
}
