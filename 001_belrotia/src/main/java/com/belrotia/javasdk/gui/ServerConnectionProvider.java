/*
 * Keeps one cached ServerConnection per ConnectionSettings for a single client and checks settings
 * by testing connectivity. getOrCreateServerConnection connects on first request, probes the new
 * connection by reading user properties, and caches it only when that probe succeeds;
 * removeAndDisconnect and shutdown empty the cache. testConnection first tries a quick check
 * against a cached connection. If that does not succeed, it runs a full staged test on a fresh
 * connection that is never added to the cache, reporting progress and cancellation through the
 * monitor. Failures come back as localized ValidationResult values rather than exceptions.
 */
package com.belrotia.javasdk.gui;

import com.google.common.util.concurrent.SettableFuture;
import belrotia.SetFactory;
import belrotia.Strings;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.IncompatibleBelrotiaServerException;
import com.belrotia.javasdk.api.exceptions.InvalidProxyAuthenticationException;
import com.belrotia.javasdk.api.exceptions.NoCoreServerRunningException;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.storage.ApplicationStoreProperties;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.logging.Log;

public class ServerConnectionProvider {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ServerConnectionProvider.class);
    private final BelrotiaClient client;
    /**
     * Cache of connections keyed by ConnectionSettings, so a hit depends on that type's equals and
     * hashCode.
     */
    private final HashMap<ConnectionSettings, ServerConnection> serverConnectionMap = new HashMap<>();
    private final Localizer localizer;

    public BelrotiaClient getClient() {
        return client;
    }

    public ServerConnectionProvider(BelrotiaClient client, Localizer localizer) {
        Preconditions.checkNotNull(client, "client should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.client = client;
        this.localizer = localizer;
    }

    /**
     * Both null checks run before the lookup, so a missing settings object or endpoint
     * configuration fails here with a named message.
     */
    private ServerEndpoint getServer(ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(connectionSettings.getServerEndPointConfiguration(), "connectionSettings.getServerEndPoint() should not be null");
        return client.lookupServer(connectionSettings.getServerEndPointConfiguration());
    }

    /**
     * Returns ServerConnection.NULL without connecting when the settings point at the NULL
     * endpoint configuration, have no user, or carry the anonymous user's username. Otherwise it
     * returns the cached connection, creating it on first use.
     */
    public ServerConnection getOrCreateServerConnection(ConnectionSettings connectionSettings) {
        if (ConnectionSettings.NULL.getServerEndPointConfiguration().equals(connectionSettings.getServerEndPointConfiguration())) {
            return ServerConnection.NULL;
        }

        if (connectionSettings.getUser() == null) {
            return ServerConnection.NULL;
        }

        if (Users.anonymousUser().getUsername().equals(connectionSettings.getUser().getUsername())) {
            return ServerConnection.NULL;
        }

        // Exceptions from getServer or connect are not caught here and reach the caller. Only a
        // failing probe is turned into NULL, and since nothing is cached in that case, the next
        // call with equal settings tries again.
        if (!serverConnectionMap.containsKey(connectionSettings)) {
            log.debug("Connecting to " + connectionSettings);
            final ServerEndpoint server = getServer(connectionSettings);
            ServerConnection serverConnection = server.connect(connectionSettings.getUser());
            try {
                // Try to use the connection
                serverConnection.getUserAdapter().getProperties();
            } catch (AuthorizationFailedException e) {
                // Authorization failures are logged with their stack trace, and other failures
                // only with their message; both yield NULL.
                log.error("Failed to get user properties.", e);
                return ServerConnection.NULL;
            } catch (Exception e) {
                log.error("Failed to connect to server:" + e.getMessage());
                return ServerConnection.NULL;
            }
            // This is the only write to the map, and it happens after the probe succeeded, so the
            // map never holds a connection whose first user-properties call failed.
            serverConnectionMap.put(connectionSettings, serverConnection);
            log.debug("Connected to " + connectionSettings);
        }
        return serverConnectionMap.get(connectionSettings);
    }

    /**
     * Same as the three-argument form with useNewAuthToken false, which lets the quick check on a
     * cached connection count.
     */
    public ValidationResult testConnection(ConnectionSettings connectionSettings, LocalizedCancelableProgressMonitor monitor) {
        return testConnection(connectionSettings, monitor, false);
    }

    /**
     * Checks the settings stage by stage and returns the first failure as a localized result; null
     * settings, monitor or user throw instead. Example: with an empty server address and an
     * uncached key, the quick check fails, the progress message is set, and noServerSpecified is
     * returned before any endpoint lookup.
     */
    public ValidationResult testConnection(ConnectionSettings connectionSettings, LocalizedCancelableProgressMonitor monitor, boolean useNewAuthToken) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(monitor, "monitor should not be null");
        Preconditions.checkNotNull(connectionSettings.getUser(), "connectionSettings.getUser() should not be null");

        // A failing quick result is never returned; it only means the full test must run. The
        // quick check always fails when useNewAuthToken is true or the settings are not cached.
        ValidationResult lazyTestConnectionResult = lazyTestConnectionSuccessful(useNewAuthToken, connectionSettings, monitor);
        if (lazyTestConnectionResult.wasSuccessful()) {
            return lazyTestConnectionResult;
        }

        log.debug("Testing connection to " + connectionSettings);
        try {
            monitor.setMessage(Identifier.ProgressDialog_TestingConnection);
            if (Strings.isNullOrEmpty(connectionSettings.getServerEndPointConfiguration().getServerAddress())) {
                return ValidationResultFactory.noServerSpecified(localizer);
            }
            if (Strings.isNullOrEmpty(connectionSettings.getUser().getUsername())) {
                return ValidationResultFactory.noUserNameSpecified(localizer);
            }
            // The tick values rise 5, 25, 50, 75, 100 across the stages. Cancellation is checked
            // between stages, and once a connection exists, each cancel path disconnects it before
            // returning.
            monitor.tick(5);

            final ServerEndpoint server = getServer(connectionSettings);

            if (monitor.isCanceled()) {
                return ValidationResultFactory.canceledByUser(localizer);
            }

            monitor.tick(25);
            // isAlive may rethrow NoCoreServerRunningException or an SSLHandshakeException, which
            // the generic catch below maps to the no-running-server or SSL messages; a plain false
            // gives the generic connectionFailed result.
            if (!isAlive(monitor, server)) {
                return ValidationResultFactory.connectionFailed(localizer);
            }

            if (monitor.isCanceled()) {
                return ValidationResultFactory.canceledByUser(localizer);
            }
            monitor.tick(50);
            final User user = connectionSettings.getUser();
            // Must run before connect so the connection is made without the saved token; the
            // returned previous value is kept for restoreAuthToken.
            final String storedAuthToken = invalidateAuthToken(useNewAuthToken, server, user);
            ServerConnection serverConnection = server.connect(user);

            if (monitor.isCanceled()) {
                serverConnection.disconnect();
                return ValidationResultFactory.canceledByUser(localizer);
            }

            monitor.setMessage(Identifier.ProgressDialog_TestingLanguageServer);
            Set<String> supportedLanguages = getSupportedLanguages(serverConnection);

            // A successful connect is not enough; an empty language set counts as failure, so at
            // least one language capability must be reported.
            boolean noLangServerFound = supportedLanguages.size() == 0;
            if (noLangServerFound) {
                serverConnection.disconnect();
                return ValidationResultFactory.noLangServerFound(localizer);
            }

            monitor.tick(75);

            if (monitor.isCanceled()) {
                serverConnection.disconnect();
                return ValidationResultFactory.canceledByUser(localizer);
            }
            // The user-properties call is where authorization failures surface in this method.
            try {
                serverConnection.getUserAdapter().getProperties();
            } catch (AuthorizationFailedException e) {
                // Any authorization failure puts the previous token back first, so a failed
                // attempt with a new token does not lose the saved one. EXPIRED_PASSWORD,
                // UNKNOWN_USER and INVALID_CREDENTIALS map to the wrong-password result, the
                // registration-disabled type gets its own result, and any other type is rethrown
                // to the outer catch blocks.
                restoreAuthToken(server, user, storedAuthToken);
                if (SetFactory.<AuthorizationFailedException.AuthorizationFailedType>of(AuthorizationFailedException.AuthorizationFailedType.EXPIRED_PASSWORD, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_USER, AuthorizationFailedException.AuthorizationFailedType.INVALID_CREDENTIALS).contains(e.getAuthorizationFailedType())) {
                    serverConnection.disconnect();
                    return ValidationResultFactory.wrongUserPassword(localizer, user.getUsername(), e);
                }
                if (AuthorizationFailedException.AuthorizationFailedType.INVALID_CREDENTIALS_AND_AUTOMATIC_USER_REGISTRATION_DISABLED.equals(e.getAuthorizationFailedType())) {
                    serverConnection.disconnect();
                    return ValidationResultFactory.wrongCredentialsUserRegistrationDisabled(localizer, e);
                }
                throw e;
            }

            monitor.tick(100);
            // The test connection is closed even on success because it is never put in the cache.
            serverConnection.disconnect();
            return ValidationResultFactory.testConnectionSucceeded(supportedLanguages, localizer);
        } catch (InvalidProxyAuthenticationException ipce) {
            return ValidationResultFactory.invalidProxyAuthentication(localizer, ipce);
        } catch (IncompatibleBelrotiaServerException iase) {
            return ValidationResultFactory.incompatibleBelrotiaServer(localizer, iase);
        } catch (Exception e) {
            log.warn("Testing of connection to Belrotia Server failed.", e);
            if (e instanceof SSLHandshakeException) {
                return ValidationResultFactory.connectionFailed(localizer, Identifier.ValidationResult_TestConnection_ConnectionFail_SSLHandshakeFailed.toString(localizer), e);
            }
            return ValidationResultFactory.connectionFailed(localizer,
                    Identifier.ValidationResult_TestConnection_ConnectionFail_NoRunningServer.toString(localizer, connectionSettings.getServerEndPointConfiguration().getServerAddress()),
                    e);
        }
    }

    /**
     * Quick check that reuses the cached connection instead of building a new one: liveness, a
     * user-properties call, and a non-empty language set. Every failure, including any exception,
     * comes back as connectionFailed, so the caller falls through to the full test for a detailed
     * message. The cached connection is neither disconnected nor removed here.
     */
    private ValidationResult lazyTestConnectionSuccessful(boolean useNewAuthToken, ConnectionSettings connectionSettings, final LocalizedCancelableProgressMonitor monitor) {
        if (useNewAuthToken) {
            return ValidationResultFactory.connectionFailed(localizer);
        }

        if (!serverConnectionMap.containsKey(connectionSettings)) {
            return ValidationResultFactory.connectionFailed(localizer);
        }

        try {
            log.debug("Lazy testing connection to " + connectionSettings);

            ServerConnection serverConnection = serverConnectionMap.get(connectionSettings);

            if (!isAlive(monitor, serverConnection.getServerEndpoint())) {
                return ValidationResultFactory.connectionFailed(localizer);
            }

            serverConnection.getUserAdapter().getProperties();
            final Set<String> supportedLanguages = getSupportedLanguages(serverConnection);
            if (supportedLanguages.size() == 0) {
                return ValidationResultFactory.connectionFailed(localizer);
            }

            return ValidationResultFactory.testConnectionSucceeded(supportedLanguages, localizer);
        } catch (Exception e) {
            log.debug("Lazy test connection failed. Trying the unlazy version to get a detailed failure message " + e.getMessage());
            return ValidationResultFactory.connectionFailed(localizer, e);
        }
    }

    /**
     * Writes the saved token back under the same key that invalidateAuthToken used. A null saved
     * value, which is always the case when useNewAuthToken was false, leaves the store untouched.
     */
    private void restoreAuthToken(final ServerEndpoint server, final User user, final String storedAuthToken) {
        if (storedAuthToken != null) {
            final ApplicationStore applicationStore = client.getStore();
            applicationStore.storeProperty(ApplicationStoreProperties.getAuthTokenKey(server.getServerEndpointConfiguration(), user), storedAuthToken);
        }
    }

    /**
     * Only when a new token is requested does it read the stored token for this endpoint and user,
     * overwrite that entry with an empty string, and return the old value. Otherwise it returns
     * null and changes nothing.
     */
    private String invalidateAuthToken(final boolean useNewAuthToken, final ServerEndpoint server, final User user) {
        String storedAuthToken = null;
        if (useNewAuthToken) {
            final ApplicationStore applicationStore = client.getStore();
            storedAuthToken = applicationStore.loadProperty(ApplicationStoreProperties.getAuthTokenKey(server.getServerEndpointConfiguration(), user));
            applicationStore.storeProperty(ApplicationStoreProperties.getAuthTokenKey(server.getServerEndpointConfiguration(), user), "");
        }
        return storedAuthToken;
    }

    /**
     * Runs server.isAlive on a separate thread so that a cancel on the monitor can complete the
     * future with false and release the waiting get. SettableFuture keeps only its first
     * completion, so whichever arrives first decides the outcome: the cancel listener, the
     * exception, or the result.
     */
    private boolean isAlive(final LocalizedCancelableProgressMonitor monitor, final ServerEndpoint server) throws SSLHandshakeException {
        final SettableFuture<Boolean> isAliveFuture = SettableFuture.create();
        monitor.addCancelListener(new Listener() {
            @Override
            public void onEvent() {
                isAliveFuture.set(false);
            }
        });
        Thread thread = new Thread() {
            @Override
            public void run() {
                boolean isAlive = false;
                try {
                    isAlive = server.isAlive();
                } catch (Exception e) {
                    log.debug("test connection (is alive) failed.", e);
                    // setException happens before the finally's set(false), and because the first
                    // completion wins, get reports the exception.
                    isAliveFuture.setException(e);
                } finally {
                    isAliveFuture.set(isAlive);
                }
            }
        };
        thread.start();
        try {
            return isAliveFuture.get().booleanValue();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof IncompatibleBelrotiaServerException) {
                throw (IncompatibleBelrotiaServerException) e.getCause();
            }
            if (e.getCause() instanceof InvalidProxyAuthenticationException) {
                throw (InvalidProxyAuthenticationException) e.getCause();
            }
            if (e.getCause() instanceof NoCoreServerRunningException) {
                throw (NoCoreServerRunningException) e.getCause();
            }
            if (e.getCause().getCause() instanceof SSLHandshakeException) {
                throw (SSLHandshakeException) e.getCause().getCause();
            }
            log.warn("Could not connect to Belrotia Server. Detailed Message: " + e.getCause().getMessage());
            return false;
        } catch (InterruptedException e) {
            log.warn("interrupted while isAlive: " + e.getMessage());
            return false;
        }
    }

    /**
     * Collects a display name for each language the server reports: the name localized for the
     * localizer's locale when the server provides one, otherwise the raw language code. Because
     * the result is a set, two languages with the same display name count once, so its size can be
     * below the capability count.
     */
    private Set<String> getSupportedLanguages(ServerConnection serverConnection) {
        Set<String> result = new HashSet<>();
        CheckAdapter checkAdapter = serverConnection.getCheckAdapter();
        Map<Language, String> languageLocalizations = checkAdapter.getLanguageLocalizations(localizer.getLocale());
        for (LanguageCapabilities languageCapabilities : checkAdapter.getCapabilities().getLanguageCapabilities()) {
            Language language = languageCapabilities.getLanguage();
            if (languageLocalizations.containsKey(language)) {
                result.add(languageLocalizations.get(language));
            } else {
                result.add(language.getLanguageCode());
            }
        }
        return result;
    }

    /**
     * Disconnects the removed server connection. This is not thread safe because multiple modifications could occur in parallel
     */
    public void removeAndDisconnect(ConnectionSettings connectionSettings) {
        // Removes the entry before disconnecting, so it is gone even if disconnect throws; that
        // exception is logged at info and swallowed. Settings that are not cached do nothing.
        ServerConnection removedServerConnection = serverConnectionMap.remove(connectionSettings);
        if (removedServerConnection != null) {
            try {
                removedServerConnection.disconnect();
            } catch (Exception e) {
                log.info("Failed to disconnect server \"" + connectionSettings.getServerEndPointConfiguration().getServerAddress() + "\". Detail:" + e.getMessage());
            }
        }
    }

    @Override
    public String toString() {
        // Used in shutdown's log lines to name the client whose provider is stopping.
        return "ServerConnectionProvider for " + client.getClientInformation();
    }

    /**
     * Removes and disconnects all server connections. This is not thread safe because multiple modifications
     * could occur in parallel
     */
    public void shutdown() {
        // Example of the plural in the log line: a size of 1 logs "connection", while 0 or 2 log
        // "connections".
        int size = serverConnectionMap.size();
        log.debug("shutting down " + toString() + " with " + size + " connection" + (size == 1 ? "" : "s") + ".");

        // Iterates over a copy of the keys because removeAndDisconnect removes entries from the
        // map during the loop; iterating the live key set would throw
        // ConcurrentModificationException.
        for (ConnectionSettings connectionSettings : SetFactory.copyOf(serverConnectionMap.keySet())) {
            log.debug("shutting down connection to " + connectionSettings.getServerEndPointConfiguration().getServerAddress() + "...");
            removeAndDisconnect(connectionSettings);
            log.debug("shutdown complete for " + connectionSettings);
        }
        log.debug("sutdown complete: " + toString());
    }

    /**
     * Lookup only: it never connects and returns ServerConnection.NULL for settings that are not
     * cached.
     */
    public ServerConnection getServerConnectionIfExists(ConnectionSettings connectionSettings) {
        if (!serverConnectionMap.containsKey(connectionSettings)) {
            return ServerConnection.NULL;
        }
        return serverConnectionMap.get(connectionSettings);
    }
}
