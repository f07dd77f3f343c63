/*
 * Client adapter for the core REST service: liveness and identity queries, auth tokens, user
 * creation, session request and release, server-side client properties, broadcast messages and the
 * server version. Each method resolves a fixed relative path against serviceBaseUri, runs it
 * through a one-off RestRequestExecutor, and parses the body either as plain text (raw string,
 * long, boolean) or with Gson into the nested DTO classes below. getAuthToken hands off to the
 * injected SSOService when single sign-on is requested, and requestSession sends an auth token as
 * a request parameter next to a JSON body.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import belrotia.HttpClient;
import belrotia.HttpDelete;
import belrotia.HttpHost;
import belrotia.HttpPost;
import belrotia.HttpPut;
import belrotia.HttpRequest;
import com.google.gson.Gson;
import belrotia.ListFactory;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.BroadcastMessageImpl;
import com.belrotia.javasdk.core.server.CoreService;
import com.belrotia.javasdk.core.server.adapter.BroadcastMessageResult;
import com.belrotia.javasdk.core.server.adapter.BroadcastMessageResultImpl;
import com.belrotia.javasdk.core.server.adapter.HttpClientHelper;
import com.belrotia.javasdk.core.server.adapter.SSOService;
import com.belrotia.javasdk.core.server.adapter.ServerVersionImpl;
import com.belrotia.javasdk.core.server.adapter.SessionArea;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.services.v3.core.CannotCreateUserFault_Exception;
import com.belrotia.services.v3.core.InvalidUsernameFault_Exception;

import java.net.URI;

public  class CoreServiceV3Stub implements CoreService {

    private final HttpClient httpClient;
    private final HttpHost httpHost;
    private final URI serviceBaseUri;
    private SSOService ssoService;
    private final HttpClientHelper httpClientHelper;

    /**
     * Gson maps these field names to JSON keys by default, so renaming a field in this or the
     * other nested DTOs changes the wire format.
     */
    static class RequestSessionRequest {

        RestPoJOs.SessionType sessionType;
        String clientSignature;
        ClientInfo clientInfo;
    }

    /**
     * Serialized as the nested clientInfo object of RequestSessionRequest, with every value sent
     * as a string.
     */
    static class ClientInfo {

        String name;
        String version;
        String buildNumber;
        String clientLoginName;
        String clientHostname;
        String clientHostApplication;

    }

    /**
     * Parallel arrays: key i belongs with value i.
     */
    static class ServerSideClientPropertiesResult {

        public String[] clientPropertyKeys;
        public String[] clientPropertyValues;
    }

    /**
     * The server's request time comes back with the messages and is handed on unchanged in the
     * result.
     */
    static class BroadcastMessagesResultRest {

        long requestTimeInMilliseconds;
        BroadcastMessageImpl[] broadcastMessages;
    }

    /**
     * Reads the server's JSON, and getVersion copies it into a ServerVersionImpl.
     */
    static class ServerVersion{
        String version;
        String buildNumber;
    }

    /**
     * httpClient, ssoService and httpClientHelper must be non-null. httpHost and serviceBaseUri
     * are stored without checks.
     */
    public CoreServiceV3Stub(HttpClient httpClient, HttpHost httpHost, URI serviceBaseUri, SSOService ssoService, HttpClientHelper httpClientHelper) {
        Preconditions.checkNotNull(httpClient, "httpClient should not be null");
        Preconditions.checkNotNull(ssoService, "ssoService should not be null");
        Preconditions.checkNotNull(httpClientHelper, "httpClientHelper should not be null");
        this.httpClient = httpClient;
        this.httpHost = httpHost;
        this.serviceBaseUri = serviceBaseUri;
        this.ssoService = ssoService;
        this.httpClientHelper = httpClientHelper;
    }

    /**
     * The body must be a plain decimal long, e.g. "42" gives 42. Long.valueOf throws
     * NumberFormatException otherwise.
     */
    @Override
    public long ping() {
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("ping"));
        return new RestRequestExecutor<Long, RuntimeException>() {
            @Override
            protected Long handleResponse(String responseString) throws RuntimeException {
                return Long.valueOf(responseString);
            }
        }.execute(httpClient, httpHost, httpGet).longValue();
    }

    /**
     * Returns the body unchanged, with no parsing or trimming.
     */
    @Override
    public String getServerInstanceId() {
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("serverId"));
        return new RestRequestExecutor<String, RuntimeException>() {
            @Override
            protected String handleResponse(String responseString) throws RuntimeException {
                return responseString;
            }
        }.execute(httpClient, httpHost, httpGet);
    }

    /**
     * With single sign-on the call goes to ssoService and no request is made here.
     */
    @Override
    public String getAuthToken(String username, String password, boolean useSingleSignOn) throws AuthorizationFailedException {
        if (useSingleSignOn) {
            return ssoService.getAuthToken(username, password);
        }
        // The credentials are sent as request parameters, not as a JSON body, and the response
        // body is returned as the token.
        HttpPost httpPost = new HttpPost(serviceBaseUri.resolve("authToken"));
        httpPost.addParameter("username", username);
        httpPost.addParameter("encryptedOrPlaintextPassword", password);
        return new RestRequestExecutor<String, AuthorizationFailedException>() {
            @Override
            protected String handleResponse(String responseString) throws AuthorizationFailedException {
                return responseString;
            }
        }.execute(httpClient, httpHost, httpPost);
    }

    /**
     * Sends a PUT with three parameters and discards the response body.
     */
    @Override
    public void createUser(String username, String password, String encryptionScheme) throws CannotCreateUserFault_Exception, InvalidUsernameFault_Exception {

        HttpPut httpPut = new HttpPut(serviceBaseUri.resolve("createUser"));
        httpPut.addParameter("username", username);
        httpPut.addParameter("password", password);
        httpPut.addParameter("passwordEncryptionScheme", encryptionScheme);
        new RestRequestExecutor<String, RuntimeException>() {
            @Override
            protected String handleResponse(String responseString) throws RuntimeException {
                return responseString;
            }
        }.execute(httpClient, httpHost, httpPut);
    }

    @Override
    public boolean isUserSelfRegistrationEnabled() {
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("userSelfRegistrationEnabled"));
        return new RestRequestExecutor<Boolean, RuntimeException>() {
            @Override
            protected Boolean handleResponse(String responseString) throws RuntimeException {

                // Boolean.parseBoolean returns true only for "true" in any letter case. Any other
                // body, such as "1" or "yes", gives false.
                return Boolean.parseBoolean(responseString);
            }
        }.execute(httpClient, httpHost, httpGet).booleanValue();
    }

    /**
     * clientInformation must be non-null because its fields are read first. The session type comes
     * from area, and the POST body is the JSON of sessionRequest.
     */
    @Override
    public String requestSession(String authToken,
                                 ClientInformation clientInformation,
                                 String username,
                                 SessionArea area) throws AuthorizationFailedException {
        RequestSessionRequest sessionRequest = new RequestSessionRequest();
        sessionRequest.clientSignature = clientInformation.getClientSignature();
        ClientInfo clientInfo = new ClientInfo();
        // String.valueOf turns the build number into text, since ClientInfo holds only strings.
        clientInfo.buildNumber = String.valueOf(clientInformation.getBuildNumber());
        clientInfo.clientHostname = clientInformation.getHostName();
        clientInfo.version = clientInformation.getVersion();
        clientInfo.name = clientInformation.getClientName();
        clientInfo.clientHostApplication = clientInformation.getClientApplicationName();
        clientInfo.clientLoginName = clientInformation.getSystemLoginName();
        sessionRequest.clientInfo = clientInfo;
        sessionRequest.sessionType = mapSessionType(area);
        HttpPost httpPost = httpClientHelper.createHttpPost(serviceBaseUri.resolve("requestSession"), sessionRequest);
        // authToken is sent as a parameter alongside the JSON body, and the response body is
        // returned as the session id.
        httpPost.addParameter("authToken", authToken);
        return new RestRequestExecutor<String, AuthorizationFailedException>() {
            @Override
            protected String handleResponse(String responseString) throws AuthorizationFailedException {
                return responseString;
            }
        }.execute(httpClient, httpHost, httpPost);
    }

    /**
     * A null area is rejected. TERMINOLOGY maps to TERMINOLOGY, and every other area maps to
     * CHECKING.
     */
    static RestPoJOs.SessionType mapSessionType(SessionArea area) {
        Preconditions.checkNotNull(area, "area should not be null");
        if (SessionArea.TERMINOLOGY.equals(area)) {
            return RestPoJOs.SessionType.TERMINOLOGY;
        }
        return RestPoJOs.SessionType.CHECKING;
    }

    @Override
    public void releaseSession(String sessionId) {
        // sessionId is appended directly as a path segment, and the response body is ignored.
        HttpDelete httpDelete = new HttpDelete(serviceBaseUri.resolve("releaseSession/" + sessionId));
        new RestRequestExecutor<Void, RuntimeException>() {
            @Override
            protected Void handleResponse(String responseString) throws RuntimeException {
                return null;
            }
        }.execute(httpClient, httpHost, httpDelete);
    }

    @Override
    public Properties getClientProperties() {
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("serverSideClientProperties"));
        return new RestRequestExecutor<Properties, RuntimeException>() {
            @Override
            protected Properties handleResponse(String responseString) throws RuntimeException {
                ServerSideClientPropertiesResult serverSideClientPropertiesResult = new Gson().fromJson(responseString, ServerSideClientPropertiesResult.class);
                PropertiesImpl propertiesImpl = new PropertiesImpl();
                // The loop is bounded by the key array, so the value array must be at least as
                // long. Empty arrays give empty properties.
                for (int i = 0; i < serverSideClientPropertiesResult.clientPropertyKeys.length; i++) {
                    propertiesImpl.setProperty(serverSideClientPropertiesResult.clientPropertyKeys[i], serverSideClientPropertiesResult.clientPropertyValues[i]);
                }
                return propertiesImpl;
            }
        }.execute(httpClient, httpHost, httpGet);
    }

    @Override
    public BroadcastMessageResult getMessages(String sessionId, long lastRequestTimeInMilliseconds) throws AuthorizationFailedException {
        // Both values become path segments, e.g. session "abc" and time 1000 give
        // "broadcastMessages/abc/1000".
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("broadcastMessages/" + sessionId + "/" + lastRequestTimeInMilliseconds));
        return new RestRequestExecutor<BroadcastMessageResult, AuthorizationFailedException>() {
            @Override
            protected BroadcastMessageResult handleResponse(String responseString) throws AuthorizationFailedException {

                BroadcastMessagesResultRest result = new Gson().fromJson(responseString, BroadcastMessagesResultRest.class);
                return new BroadcastMessageResultImpl(result.requestTimeInMilliseconds, ListFactory.newList(result.broadcastMessages));
            }
        }.execute(httpClient, httpHost, httpGet);

    }

    /**
     * The return type is written in full because the nested ServerVersion DTO hides the API type's
     * simple name in this class. Unlike the other GETs, this request is built through
     * httpClientHelper, and its path ends in "/".
     */
    @Override
    public com.belrotia.javasdk.api.server.capabilities.ServerVersion getVersion() {
        HttpRequest httpGet = httpClientHelper.createHttpGet(serviceBaseUri.resolve("serverVersion/"));
        return new RestRequestExecutor<com.belrotia.javasdk.api.server.capabilities.ServerVersion, RuntimeException>(){
            @Override
            protected com.belrotia.javasdk.api.server.capabilities.ServerVersion handleResponse(String responseString) throws RuntimeException {
                CoreServiceV3Stub.ServerVersion result = new Gson().fromJson(responseString, CoreServiceV3Stub.ServerVersion.class);
                return new ServerVersionImpl().withBuildNumber(result.buildNumber).withVersion(result.version);
            }
        }.execute(httpClient, httpHost, httpGet);
    }
}
