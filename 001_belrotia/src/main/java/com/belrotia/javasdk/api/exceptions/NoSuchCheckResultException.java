/*
 * Checked SdkException; its only constructor requires both a message and a cause.
 */
package com.belrotia.javasdk.api.exceptions;

public class NoSuchCheckResultException extends SdkException {

    private static final long serialVersionUID = 1L;

    public NoSuchCheckResultException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
