package com.belrotia.javasdk.core.internal.server.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Answers the proxy's request for credentials with the user and password of the proxy settings.
 */
public class BelrotiaAuthenticator extends Authenticator {

    private final String user;
    private final String password;

    public BelrotiaAuthenticator(String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Only proxy requests get the credentials. Any other requestor gets null, so the proxy
        // user and password never reach it.
        if (getRequestorType() != RequestorType.PROXY) {
            return null;
        }
        return new PasswordAuthentication(user, password.toCharArray());
    }
}
