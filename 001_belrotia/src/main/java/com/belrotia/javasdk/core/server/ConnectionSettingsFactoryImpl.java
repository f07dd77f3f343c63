/*
 * Entry point for getting connection settings. It offers the shared NULL instance, an empty
 * builder, a builder seeded from existing settings, or finished settings built in one step from a
 * server address, a user and an optional single sign-on configuration.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ConnectionSettingsBuilder;
import com.belrotia.javasdk.api.factory.ConnectionSettingsFactory;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ConnectionSettingsFactoryImpl implements ConnectionSettingsFactory {

    @Override
    public ConnectionSettings NULL() {
        // Returns the shared constant, not a new object, so identity comparisons with
        // ConnectionSettings.NULL hold.
        return ConnectionSettings.NULL;
    }

    @Override
    public ConnectionSettingsBuilder create() {
        return new ConnectionSettingsBuilderImpl();
    }

    @Override
    public ConnectionSettingsBuilder copy(final ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        // The builder copies the settings, so later calls on it leave the argument unchanged.
        return new ConnectionSettingsBuilderImpl(connectionSettings);
    }

    @Override
    public ConnectionSettings create(final String serverAddress, final User user) {
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(serverAddress, "serverAddress should not be null");
        // Passes SingleSignOnConfiguration.NONE explicitly, which gives the same result as calling
        // the three-argument overload with NONE.
        return new ConnectionSettingsBuilderImpl(serverAddress, user, SingleSignOnConfiguration.NONE).build();
    }

    @Override
    public ConnectionSettings create(final String serverAddress, final User user, final SingleSignOnConfiguration singleSignOnConfiguration) {
        Preconditions.checkNotNull(singleSignOnConfiguration, "singleSignOnConfiguration should not be null");
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(serverAddress, "string should not be null");
        // build copies the builder's settings, so the temporary builder can be discarded at once.
        return new ConnectionSettingsBuilderImpl(serverAddress, user, singleSignOnConfiguration).build();
    }

}
