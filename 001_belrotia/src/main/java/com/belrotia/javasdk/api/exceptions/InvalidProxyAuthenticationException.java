package com.belrotia.javasdk.api.exceptions;

/**
 * The proxy refused the proxy user (HTTP 407).
 */
public class InvalidProxyAuthenticationException extends SdkRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked. The message is taken from the cause.
     */
    public InvalidProxyAuthenticationException(final Throwable cause) {
        super(cause);
    }
}
