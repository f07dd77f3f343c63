/*
 * Fluent builder of ConnectionSettings from three parts: the server endpoint configuration, the
 * user and the single sign-on configuration. Each with-method returns the builder.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;

public interface ConnectionSettingsBuilder {
    ConnectionSettings build();

    ConnectionSettingsBuilder withServerEndpointConfiguration(ServerEndpointConfiguration serverEndpointConfiguration);

    ConnectionSettingsBuilder withUser(User user);

    ConnectionSettingsBuilder withSingleSignOnConfiguration(SingleSignOnConfiguration singleSignOnConfiguration);
}
