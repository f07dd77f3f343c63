package com.belrotia.javasdk.api.exceptions;

/**
 * The server does not offer a service in the form asked for (e.g. REST), so another one has to be tried.
 */
public class ServiceUnavailableException extends SdkException {

    private static final long serialVersionUID = 1L;

    /**
     * Checked, so the caller has to catch it and can try another service.
     */
    public ServiceUnavailableException(final String message) {
        super(message);
    }
}
