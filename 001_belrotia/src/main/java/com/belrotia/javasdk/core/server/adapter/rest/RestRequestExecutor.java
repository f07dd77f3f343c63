package com.belrotia.javasdk.core.server.adapter.rest;

import belrotia.HttpClient;
import belrotia.HttpHost;
import belrotia.HttpRequest;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException.AuthorizationFailedType;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.SdkException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs a REST request and hands the body of a successful answer to {@link #handleResponse(String)}.
 * <p>
 * An error status becomes an {@link SdkException} whose message is the body the server sent (it names the fault, e.g.
 * "NoSuchCheckResultFault"): 401 and 403 an {@link AuthorizationFailedException}, any other an
 * {@link InvalidCheckConfigurationException}. It is thrown as it is, whatever {@code E} is, so callers catch
 * {@link SdkException} and sort it. A failed connection becomes an {@link SdkRuntimeException} around the
 * {@link IOException}.
 *
 * @param <T> the result
 * @param <E> the exception {@link #handleResponse(String)} may throw
 */
public abstract class RestRequestExecutor<T, E extends Exception> {

    protected abstract T handleResponse(String responseString) throws E;

    /**
     * The body is read in full before the status is looked at, so an error answer still gives its
     * text to the exception. A failure while reading counts as a failed connection, like one in
     * the execute call itself.
     */
    public T execute(final HttpClient httpClient, final HttpHost httpHost, final HttpRequest request) throws E {
        final HttpClient.Response response;
        final String body;
        try {
            response = httpClient.execute(httpHost, request);
            // try-with-resources closes the content stream whether or not reading succeeds.
            try (InputStream content = response.getEntity().getContent()) {
                body = new String(content.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new SdkRuntimeException("Request " + request + " failed: " + e.getMessage(), e);
        }
        final int statusCode = response.getStatusCode();
        // Any status outside 200 to 299 goes to createException.
        if (statusCode >= 200 && statusCode < 300) {
            return handleResponse(body);
        }
        // sneakyThrow throws the SdkException without the method declaring it. The outer throw is
        // there only so the method needs no return after it, since sneakyThrow never returns.
        throw RestRequestExecutor.<RuntimeException>sneakyThrow(createException(statusCode, body));
    }

    static SdkException createException(final int statusCode, final String body) {
        if (statusCode == 401 || statusCode == 403) {
            return new AuthorizationFailedException(body, false, getAuthorizationFailedType(body));
        }
        return new InvalidCheckConfigurationException("HTTP " + statusCode + ": " + body, null);
    }

    private static AuthorizationFailedType getAuthorizationFailedType(final String body) {
        // The first fault name found in the body decides. A 401 or 403 that names none of them is
        // taken as INVALID_SESSION.
        if (body.contains("InvalidCredentialsFault")) {
            return AuthorizationFailedType.INVALID_CREDENTIALS;
        } else if (body.contains("InvalidSignatureFault")) {
            return AuthorizationFailedType.INVALID_SIGNATURE;
        } else if (body.contains("NoSuchAuthTokenFault")) {
            return AuthorizationFailedType.UNKNOWN_AUTHTOKEN;
        }
        return AuthorizationFailedType.INVALID_SESSION;
    }

    /**
     * The cast to X is unchecked and erased, so any Throwable passes through it unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(final Throwable throwable) throws X {
        throw (X) throwable;
    }
}
