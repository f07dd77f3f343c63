package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;

/**
 * The server does not know the session a call was made in.
 */
public class InvalidSession extends SdkRuntimeException {
    private static final long serialVersionUID = 2312489373046434853L;

    /**
     * The cause is kept, so the server's original error is not lost.
     */
    public InvalidSession(String message, Throwable cause) {
        super(message, cause);
    }
}
