/*
 * Immutable holder for the four strings a check call is authorised with: user name, auth token,
 * session id and encrypted client signature. Values are stored exactly as passed, null included,
 * and are only read back through the getters.
 */
package com.belrotia.javasdk.core.server;

public class CheckCredentials {
    private final String userName;
    private final String authToken;
    private final String sessionId;
    private final String encryptedClientSignature;

    public CheckCredentials(final String userName, final String authToken, final String sessionId, final String encryptedClientSignature) {
        this.userName = userName;
        this.authToken = authToken;
        this.sessionId = sessionId;
        this.encryptedClientSignature = encryptedClientSignature;
    }

    public String getUserName() {
        return userName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getEncryptedClientSignature() {
        return encryptedClientSignature;
    }
}
