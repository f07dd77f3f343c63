/*
 * Declares the core server calls around a session. It covers reachability and identity checks,
 * getting an auth token from credentials, and optional user self-registration. It also opens a
 * session from that token and releases it again. With a session id, broadcast messages are fetched
 * by passing the time of the last alert; client properties and the server version need no session.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.capabilities.ServerVersion;
import com.belrotia.javasdk.core.server.adapter.BroadcastMessageResult;
import com.belrotia.javasdk.core.server.adapter.SessionArea;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.services.v3.core.CannotCreateUserFault_Exception;
import com.belrotia.services.v3.core.InvalidUsernameFault_Exception;

public interface CoreService {

    long ping();

    String getServerInstanceId();

    /**
     * The sso flag travels with the credentials, and a rejected login surfaces as
     * AuthorizationFailedException instead of a return value.
     */
    String getAuthToken(String username, String password, boolean sso) throws AuthorizationFailedException;

    void createUser(String username, String password, String email) throws CannotCreateUserFault_Exception, InvalidUsernameFault_Exception;

    boolean isUserSelfRegistrationEnabled();

    String requestSession(String authToken, ClientInformation clientInformation, String encryptedClientSignature, SessionArea area)
            throws AuthorizationFailedException;

    void releaseSession(String sessionId);

    Properties getClientProperties();

    BroadcastMessageResult getMessages(String sessionId, long timeOfLastAlert) throws AuthorizationFailedException;

    ServerVersion getVersion();

}
