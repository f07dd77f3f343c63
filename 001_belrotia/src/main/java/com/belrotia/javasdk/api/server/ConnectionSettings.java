package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.core.server.ConnectionSettingsFactoryImpl;

/**
 * The server, user and single sign-on configuration of a connection.
 */
public interface ConnectionSettings {
    ServerEndpointConfiguration getServerEndPointConfiguration();

    User getUser();

    SingleSignOnConfiguration getSingleSignOnConfiguration();

    /** No server and the anonymous user. */
    ConnectionSettings NULL = new ConnectionSettingsFactoryImpl().create().build();
}
