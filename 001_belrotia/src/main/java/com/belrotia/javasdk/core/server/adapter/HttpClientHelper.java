package com.belrotia.javasdk.core.server.adapter;

import belrotia.HttpClient;
import belrotia.HttpHost;
import belrotia.HttpPost;
import belrotia.HttpRequest;
import com.google.gson.Gson;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URI;
import java.net.URL;

/**
 * Creates the HTTP client and requests of the REST services. The client takes the proxy from the JVM's proxy
 * selector, which the service registries configure with the proxy settings of the server endpoint.
 */
public class HttpClientHelper {

    public static final HttpClientHelper INSTANCE = new HttpClientHelper();

    private HttpClientHelper() {
    }

    public HttpClient createHttpClient(final ServerEndpointConfiguration serverEndpointConfiguration) {
        // The configuration is only checked for null; no setting of it is read here.
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        return new HttpClient();
    }

    public HttpHost createHttpHost(final URL url) {
        Preconditions.checkNotNull(url, "url should not be null");
        // url.getPort() is -1 when the URL names no port, and -1 is passed on as it is.
        return new HttpHost(url.getHost(), url.getPort(), url.getProtocol());
    }

    /**
     * @return a POST whose body is the given object as JSON
     */
    public HttpPost createHttpPost(final URI uri, final Object jsonBody) {
        final HttpPost httpPost = new HttpPost(uri);
        // A new Gson with default settings is made for each call. Null fields of the body are left
        // out of the JSON.
        httpPost.setEntity(new Gson().toJson(jsonBody), "application/json");
        return httpPost;
    }

    public HttpRequest createHttpGet(final URI uri) {
        return new HttpRequest(uri);
    }
}
