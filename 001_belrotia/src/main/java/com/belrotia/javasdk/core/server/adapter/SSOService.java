package com.belrotia.javasdk.core.server.adapter;

import belrotia.HttpClient;
import belrotia.HttpHost;
import belrotia.HttpPost;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.rest.RestRequestExecutor;
import com.belrotia.javasdk.core.server.adapter.rest.RestServiceRegistry;

import java.net.URI;

/**
 * Gets an auth token for single sign-on of type header: the user name is sent in the header {@value #USER_HEADER}
 * (the header a single sign-on proxy in front of the server sets) together with the generic password of the
 * single sign-on configuration, to the REST core service's "authToken".
 */
public class SSOService {

    static final String USER_HEADER = "X-Belrotia-SSO-User";

    private final HttpClient httpClient;
    private final HttpHost httpHost;

    public SSOService(final HttpClient httpClient, final HttpHost httpHost) {
        Preconditions.checkNotNull(httpClient, "httpClient should not be null");
        this.httpClient = httpClient;
        // httpHost is not checked for null and is passed on as it is.
        this.httpHost = httpHost;
    }

    public String getAuthToken(final String username, final String genericPassword) throws AuthorizationFailedException {
        // A relative URI: the host comes from httpHost when the request is executed.
        final HttpPost httpPost = new HttpPost(URI.create(RestServiceRegistry.CORE_SERVICE_PATH + "authToken"));
        httpPost.setHeader(USER_HEADER, username);
        // The generic password is sent as given, whether encrypted or plain, under the parameter
        // name the server expects.
        httpPost.addParameter("encryptedOrPlaintextPassword", genericPassword);
        return new RestRequestExecutor<String, AuthorizationFailedException>() {
            @Override
            protected String handleResponse(final String responseString) throws AuthorizationFailedException {
                // The response body is the token itself and is returned unchanged.
                return responseString;
            }
        }.execute(httpClient, httpHost, httpPost);
    }
}
