/*
 * Hands out endpoint configuration builders (a fresh empty one, one seeded with a server address,
 * or one seeded from an existing configuration) plus the shared NULL configuration constant.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationBuilder;
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationsFactory;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ServerEndpointConfigurationsFactoryImpl implements
        ServerEndpointConfigurationsFactory {

    @Override
    public ServerEndpointConfiguration NULL() {
        return ServerEndpointConfiguration.NULL;
    }

    @Override
    public ServerEndpointConfigurationBuilder create() {
        return new ServerEndpointConfigurationBuilderImpl();
    }

    @Override
    public ServerEndpointConfigurationBuilder copy(ServerEndpointConfiguration serverEndpointConfiguration) {
        // A null source fails here with a named message rather than reaching the copying builder
        // constructor.
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        return new ServerEndpointConfigurationBuilderImpl(
                serverEndpointConfiguration);
    }

    @Override
    public ServerEndpointConfigurationBuilder create(String serverAddress) {
        // Only null is rejected here; an empty address still yields a builder, although
        // ServerEndpointImpl later refuses a configuration whose address is empty.
        Preconditions.checkNotNull(serverAddress, "serverAddress should not be null");
        return new ServerEndpointConfigurationBuilderImpl(serverAddress);
    }
}
