/*
 * Unchecked error for a server too old for this client, with the server address in its message.
 */
package com.belrotia.javasdk.api.exceptions;

/**
 * The server is of a version the SDK cannot talk to.
 */
public class IncompatibleBelrotiaServerException extends SdkRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Private, so instances come only from the factory below, which fixes the message text.
     */
    private IncompatibleBelrotiaServerException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public static IncompatibleBelrotiaServerException createExceptionForPre2_7Server(final String serverAddress, final Throwable cause) {
        return new IncompatibleBelrotiaServerException("The server at " + serverAddress
                + " is older than version 2.7, which this client does not support.", cause);
    }
}
