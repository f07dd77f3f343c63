/*
 * Represents one remote server: it validates its configuration once at construction, then answers
 * liveness, instance id, version and client properties queries and opens user connections through
 * a single server facade. The facade is built lazily on first use from the factory and the
 * configuration, then wrapped by ThinWsServerFacadeProxy, so every call applies the configured
 * proxy settings and reports web service failures as NoCoreServerRunningException. Each connection
 * receives this endpoint as its owner, together with settings that bundle the configuration, the
 * user and the single sign-on setup.
 */
package com.belrotia.javasdk.core.server;

import com.google.common.base.Strings;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.capabilities.ServerVersion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.proxy.BelrotiaProxySelector;
import com.belrotia.javasdk.core.server.adapter.WsServerFacadeFactory;

import org.apache.commons.logging.Log;

public class ServerEndpointImpl implements ServerEndpoint {

    private final Log logger;

    private final WsServerFacadeFactory facadeFactory;

    private final ServerEndpointConfiguration serverEndpointConfiguration;

    /**
     * Null until getFacade first runs; after that the same wrapped facade serves every call on
     * this endpoint.
     */
    private ThinWsServerFacade facade;

    private final BelrotiaClient client;

    private final BelrotiaProxySelector proxySelector;

    ServerEndpointImpl(WsServerFacadeFactory facadeFactory,
            ServerEndpointConfiguration serverEndpointConfiguration, BelrotiaClient client, BelrotiaProxySelector belrotiaProxySelector) {
        super();
        this.logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ServerEndpointImpl.class);
        Preconditions.checkNotNull(facadeFactory, "facadeFactory should not be null");
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        Preconditions.checkNotNull(client, "client should not be null");
        // An empty string fails here just like null, so an endpoint is never constructed without
        // an address.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(serverEndpointConfiguration.getServerAddress()), "please specify at least a valid server address");
        Preconditions.checkNotNull(belrotiaProxySelector, "belrotiaProxySelector should not be null");
        this.facadeFactory = facadeFactory;
        this.serverEndpointConfiguration = serverEndpointConfiguration;
        this.client = client;
        this.proxySelector = belrotiaProxySelector;
    }

    @Override
    public boolean isAlive() {
        // Any non-negative ping result counts as alive and a negative one gives false, while a web
        // service failure arrives from the proxy as NoCoreServerRunningException instead of false.
        return getFacade().ping()>=0L;
    }

    private ThinWsServerFacade getFacade() {
        // Created once and cached; the raw facade from the factory is wrapped so that proxy
        // selection and exception translation apply to every later call.
        if (facade == null) {
            facade = ThinWsServerFacadeProxy.get(facadeFactory.createFacade(serverEndpointConfiguration), serverEndpointConfiguration, proxySelector);
        }
        return facade;
    }

    @Override
    public String getInstanceId() {
        return getFacade().getServerInstanceId();
    }

    @Override
    public ServerConnection connect(User user, SingleSignOnConfiguration singleSignOnConfiguration)
             {
        Preconditions.checkNotNull(user, "user should not be null");
        // Beyond the null check, a null or empty username is refused before any server contact.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(user.getUsername()), "Please provide a valid value for user.getUserName()");

        logger.debug("Connecting to server "+serverEndpointConfiguration );
        // This may be the first facade use, so connecting can be the step that creates the facade.
        ServerConnection connection = ServerConnectionImpl.create(
                getFacade(),
                new ConnectionSettingsImpl()
                        .withServerEndpointConfiguration(serverEndpointConfiguration)
                        .withUser(user)
                        .withSingleSignOnConfiguration(singleSignOnConfiguration),
                this);
        logger.debug("Connected to server "+connection );
        return connection;
    }

    /**
     * Wraps the passed configuration in a new ServerEndpointConfigurationImpl and uses the shared
     * facade factory; the proxy selector is not checked here but by the constructor.
     */
    public static ServerEndpoint create(ServerEndpointConfiguration endpoint, BelrotiaClient client, BelrotiaProxySelector proxySelector) {
        Preconditions.checkNotNull(endpoint, "serverEndpointConfiguration should not be null");
        Preconditions.checkNotNull(client, "client should not be null");
        return new ServerEndpointImpl(
                WsServerFacadeFactory.INSTANCE,
                new ServerEndpointConfigurationImpl(endpoint),
                client,
                proxySelector);
    }

    @Override
    public BelrotiaClient getClient() {
        return client;
    }

    @Override
    public ServerEndpointConfiguration getServerEndpointConfiguration() {
        return serverEndpointConfiguration;
    }

    @Override
    public String toString() {
        return "ServerEndpointImpl [serverEndpointConfiguration="
                + serverEndpointConfiguration + ", client=" + client
                + "]";
    }

    @Override
    public ClientProperties getClientProperties(){
          logger.debug("Receiving client properties from server.");
          // Properties from the server are wrapped in ClientPropertiesImpl before they are logged
          // and returned.
          ClientProperties clientProperties = new ClientPropertiesImpl(getFacade().getClientProperties());
          logger.debug("Received client properties from server: "+clientProperties);
          return clientProperties;
    }

    @Override
    public ServerVersion getVersion() {
        return getFacade().getVersion();
    }

    @Override
    public ServerConnection connect(User user) {
        Preconditions.checkNotNull(user, "user should not be null");
            // Delegates with SingleSignOnConfiguration.NONE, so plain connections pass through the
            // same username checks and logging as the two-argument form.
            return connect(user, SingleSignOnConfiguration.NONE);
    }
}
