package com.belrotia.javasdk.api.exceptions;

/**
 * The server does not accept the check settings.
 */
public class InvalidCheckConfigurationException extends SdkException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps both the message and the cause of the rejection.
     */
    public InvalidCheckConfigurationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
