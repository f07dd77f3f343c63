/*
 * Unchecked base that several SDK errors extend; its constructors pass a message, a cause or both
 * straight to RuntimeException, so methods need not declare it.
 */
package com.belrotia.javasdk.api.exceptions;

/**
 * An unexpected failure of the SDK.
 */
public class SdkRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SdkRuntimeException(final String message) {
        super(message);
    }

    public SdkRuntimeException(final Throwable cause) {
        super(cause);
    }

    public SdkRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
