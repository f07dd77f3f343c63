/*
 * Client object that holds a factory, client information and an application store, all checked
 * with Preconditions when created, and uses them to reach a server. lookupServer validates an
 * endpoint configuration and has ServerEndpointImpl build an endpoint bound to this client and the
 * shared BelrotiaProxySelector instance. connect reads the endpoint configuration, user and single
 * sign-on configuration from one ConnectionSettings object. It looks the endpoint up through
 * lookupServer and hands the actual connect to the returned endpoint.
 */
package com.belrotia.javasdk.core.factory;

import belrotia.Strings;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.proxy.BelrotiaProxySelector;
import com.belrotia.javasdk.core.server.ServerEndpointImpl;

import org.apache.commons.logging.Log;

/**
 * This class is the implementation of the BelrotiaClient interface.
 * It is package private.
 */
class BelrotiaClientImpl implements BelrotiaClient {

    /**
     * Fetched once per instance from whatever logger factory BelrotiaFactoryInstantiator returns
     * at construction time; this field initializer runs before the constructor's null checks.
     */
    private final org.apache.commons.logging.Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(BelrotiaClientImpl.class);


    @Override
    public BelrotiaFactory getBelrotiaFactory() {
        return belrotiaFactory;
    }

    @Override
    public ClientInformation getClientInformation() {
        return clientInformation;
    }

    @Override
    public ApplicationStore getStore() {
        return applicationStore;
    }

    private final BelrotiaFactory belrotiaFactory;
    private final ClientInformation clientInformation;
    private final ApplicationStore applicationStore;

    /**
     * Created by the factory within this package.
     */
    BelrotiaClientImpl(final BelrotiaFactory belrotiaFactory, final ClientInformation clientInformation, final ApplicationStore applicationStore) {
        // BelrotiaFactoryImpl.createClient calls this constructor with itself as the factory;
        // every argument is checked before any field is assigned.
        Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
        Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");
        Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        this.belrotiaFactory = belrotiaFactory;
        this.clientInformation = clientInformation;
        this.applicationStore = applicationStore;
    }

    @Override
    public ServerEndpoint lookupServer(final ServerEndpointConfiguration serverEndpointConfiguration) {
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpoint should not be null");
        // Beyond non-null, the address must be non-empty: an address of null or "" fails here,
        // before anything is logged or any endpoint is created.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(serverEndpointConfiguration.getServerAddress()), "Please provide a valid value for serverEndpoint.getServerAddress()");
        logger.debug("Looking up server " + serverEndpointConfiguration);
        // The endpoint is handed this client, and through it the factory, client information and
        // store, plus the proxy selector singleton.
        final ServerEndpoint serverEndpoint = ServerEndpointImpl.create(serverEndpointConfiguration, this, BelrotiaProxySelector.getInstance());
        logger.debug("Server looked up " + serverEndpoint);
        return serverEndpoint;
    }

    @Override
    public ServerConnection connect(final ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");

        final ServerEndpointConfiguration serverEndPointConfiguration = connectionSettings.getServerEndPointConfiguration();
        Preconditions.checkNotNull(serverEndPointConfiguration, "serverEndPointConfiguration should not be null");
        // Only the endpoint configuration is checked before lookup; the user and single sign-on
        // configuration are checked afterwards, so a missing one is caught only once an endpoint
        // has been obtained.
        final ServerEndpoint server = lookupServer(serverEndPointConfiguration);
        Preconditions.checkNotNull(server, "server should not be null");
        final User user = connectionSettings.getUser();
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(connectionSettings.getSingleSignOnConfiguration(), "connectionSettings.getSingleSignOnConfiguration() should not be null");
        return server.connect(user, connectionSettings.getSingleSignOnConfiguration());
    }

    @Override
    public String toString() {
        return "BelrotiaClientImpl [clientInformation=" + clientInformation + "]";
    }


}
