package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;

/**
 * The server does not know the check id a call was made for.
 */
public class InvalidCheckIdException extends SdkRuntimeException {
    private static final long serialVersionUID = -4526838862209426164L;

    /**
     * The cause is kept, so the failing server call stays in the stack trace.
     */
    public InvalidCheckIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
