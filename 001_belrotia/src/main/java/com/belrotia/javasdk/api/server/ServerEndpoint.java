/*
 * A server as the client sees it before login: it can be probed with isAlive, describes itself by
 * instance id, configuration, client properties and version, and hands out ServerConnections
 * through connect, one form adding a single sign-on configuration.
 */
package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.capabilities.ServerVersion;

/**
 * A server as seen by a client, before a user connects.
 */
public interface ServerEndpoint {
    boolean isAlive();

    String getInstanceId();

    ServerConnection connect(User user);

    ServerConnection connect(User user, SingleSignOnConfiguration singleSignOnConfiguration);

    BelrotiaClient getClient();

    ServerEndpointConfiguration getServerEndpointConfiguration();

    ClientProperties getClientProperties();

    ServerVersion getVersion();
}
