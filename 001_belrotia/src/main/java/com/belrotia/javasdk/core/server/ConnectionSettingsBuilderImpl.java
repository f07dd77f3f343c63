/*
 * Builds ConnectionSettings by changing one private ConnectionSettingsImpl through chained
 * with-methods, then on build handing out a new ConnectionSettingsImpl copied from it. Because
 * build copies, the builder can be reused, and later with-calls do not reach settings already
 * built. Constructors are protected, so instances come from code in this package, such as the
 * factory, or from subclasses.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ConnectionSettingsBuilder;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ConnectionSettingsBuilderImpl implements ConnectionSettingsBuilder {

    /**
     * Working copy owned by this builder. It is never handed out directly, only copied by build.
     */
    private final ConnectionSettingsImpl connectionSettings;

    protected ConnectionSettingsBuilderImpl(final ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        // Copies the input, so edits made through the builder leave the caller's settings
        // untouched.
        this.connectionSettings = new ConnectionSettingsImpl(connectionSettings);
    }

    protected ConnectionSettingsBuilderImpl(final String serverAddress, final User user, final SingleSignOnConfiguration singleSignOnConfiguration) {
        Preconditions.checkNotNull(serverAddress, "serverAddress should not be null");
        Preconditions.checkNotNull(user, "user should not be null");
        Preconditions.checkNotNull(singleSignOnConfiguration, "singleSignOnConfiguration should not be null");
        connectionSettings = new ConnectionSettingsImpl(serverAddress, user);
        // The two-argument ConnectionSettingsImpl constructor leaves single sign-on at NONE, so
        // the given configuration has to be applied afterwards.
        connectionSettings.withSingleSignOnConfiguration(singleSignOnConfiguration);
    }

    protected ConnectionSettingsBuilderImpl() {
        // Starts from the field defaults: anonymous user, NULL endpoint configuration and no
        // single sign-on.
        connectionSettings = new ConnectionSettingsImpl();
    }

    @Override
    public ConnectionSettings build() {
        // Returns a fresh copy on each call, so two builds give objects that are equal but
        // distinct.
        return new ConnectionSettingsImpl(this.connectionSettings);
    }

    @Override
    public ConnectionSettingsBuilder withServerEndpointConfiguration(final ServerEndpointConfiguration serverEndpointConfiguration) {
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        this.connectionSettings.withServerEndpointConfiguration(serverEndpointConfiguration);
        return this;
    }

    @Override
    public ConnectionSettingsBuilder withUser(User user) {
        Preconditions.checkNotNull(user, "user should not be null");
        this.connectionSettings.withUser(user);
        return this;
    }

    @Override
    public ConnectionSettingsBuilder withSingleSignOnConfiguration(final SingleSignOnConfiguration singleSignOnConfiguration) {
        Preconditions.checkNotNull(singleSignOnConfiguration, "singleSignOnConfiguration should not be null");
        this.connectionSettings.withSingleSignOnConfiguration(singleSignOnConfiguration);
        return this;
    }

}
