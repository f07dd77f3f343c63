/*
 * Starts endpoint configuration builders empty, from a server address, or from an existing
 * configuration; NULL() also gives one.
 */
package com.belrotia.javasdk.api.factory;

public interface ServerEndpointConfigurationsFactory {
    ServerEndpointConfiguration NULL();

    ServerEndpointConfigurationBuilder create();

    ServerEndpointConfigurationBuilder create(String serverAddress);

    ServerEndpointConfigurationBuilder copy(ServerEndpointConfiguration serverEndpointConfiguration);
}
