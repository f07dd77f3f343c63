/*
 * Checked SdkException built from either a message or a wrapped cause, so callers must catch or
 * declare it.
 */
package com.belrotia.javasdk.api.exceptions;

public class CheckFailedException extends SdkException {

    private static final long serialVersionUID = 1L;

    public CheckFailedException(final String message) {
        super(message);
    }

    public CheckFailedException(final Throwable cause) {
        super(cause);
    }
}
