package com.belrotia.javasdk.api.exceptions;

/**
 * The server's licence does not allow the request.
 */
public class LicensingException extends SdkRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers do not have to declare it.
     */
    public LicensingException(final String message) {
        super(message);
    }
}
