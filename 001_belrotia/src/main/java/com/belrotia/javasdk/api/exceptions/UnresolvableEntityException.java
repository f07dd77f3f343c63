package com.belrotia.javasdk.api.exceptions;

/**
 * A document refers to an entity that cannot be resolved.
 */
public class UnresolvableEntityException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Extends RuntimeException directly, so catching SdkRuntimeException does not catch it.
     */
    public UnresolvableEntityException(final String message) {
        super(message);
    }
}
