/*
 * Unchecked error whose message is built from the server address, keeping the underlying failure
 * as cause.
 */
package com.belrotia.javasdk.api.exceptions;

/**
 * No server answers at the address.
 */
public class NoCoreServerRunningException extends SdkRuntimeException {

    private static final long serialVersionUID = 1L;

    public NoCoreServerRunningException(final String serverAddress, final Throwable cause) {
        super("No server running at " + serverAddress, cause);
    }
}
