package com.belrotia.javasdk.api.exceptions;

/**
 * A failure of the SDK that the caller is expected to handle.
 */
public class SdkException extends Exception {

    /**
     * The checked base. SdkRuntimeException is the unchecked counterpart.
     */
    private static final long serialVersionUID = 1L;

    public SdkException(final String message) {
        super(message);
    }

    public SdkException(final Throwable cause) {
        super(cause);
    }

    public SdkException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
