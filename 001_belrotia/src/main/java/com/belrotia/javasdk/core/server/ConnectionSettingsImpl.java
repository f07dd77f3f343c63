/*
 * Mutable ConnectionSettings value holding a user, a server endpoint configuration and a single
 * sign-on configuration, with equals and hashCode over all three. The with-methods change this
 * instance and return it for chaining. withUser stores the result of Users.clone, and
 * withServerEndpointConfiguration wraps its argument in a new ServerEndpointConfigurationImpl. The
 * single sign-on configuration is stored as given. Constructors are package-private, and each
 * starts from the field defaults before applying its arguments.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ConnectionSettingsImpl implements ConnectionSettings {

    /**
     * These defaults hold until a with-method replaces them. Settings from the no-argument
     * constructor therefore have an anonymous user, the NULL endpoint and no single sign-on.
     */
    private User user = Users.anonymousUser();
    private ServerEndpointConfiguration serverEndpointConfiguration = ServerEndpointConfiguration.NULL;
    private SingleSignOnConfiguration singleSignOnConfiguration = SingleSignOnConfiguration.NONE;

    ConnectionSettingsImpl() {
    }

    ConnectionSettingsImpl(final String serverAddress, final User user) {
        Preconditions.checkNotNull(serverAddress, "serverAddress should not be null");
        Preconditions.checkNotNull(user, "user should not be null");
        // Wraps the bare address in an endpoint configuration, while single sign-on keeps its NONE
        // default.
        this.withServerEndpointConfiguration(new ServerEndpointConfigurationImpl(serverAddress));
        this.withUser(user);
    }

    ConnectionSettingsImpl(final ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        // Copies all three fields through the with-methods, so the null checks on user and
        // endpoint apply to the source as well.
        this.withServerEndpointConfiguration(connectionSettings.getServerEndPointConfiguration());
        this.withUser(connectionSettings.getUser());
        this.withSingleSignOnConfiguration(connectionSettings.getSingleSignOnConfiguration());
    }

    @Override
    public User getUser() {
        return user;
    }

    public ConnectionSettingsImpl withUser(final User user) {
        Preconditions.checkNotNull(user, "user should not be null");
        this.user = Users.clone(user);
        return this;
    }

    @Override
    public ServerEndpointConfiguration getServerEndPointConfiguration() {
        return serverEndpointConfiguration;
    }

    public ConnectionSettingsImpl withServerEndpointConfiguration(final ServerEndpointConfiguration serverEndpointConfiguration) {
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        this.serverEndpointConfiguration = new ServerEndpointConfigurationImpl(serverEndpointConfiguration);
        return this;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects always produce
        // equal hash codes.
        final int prime = 31;
        int result = 1;
        result = prime * result + (serverEndpointConfiguration == null ? 0 : serverEndpointConfiguration.hashCode());
        result = prime * result + (singleSignOnConfiguration == null ? 0 : singleSignOnConfiguration.hashCode());
        result = prime * result + (user == null ? 0 : user.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        // Only ConnectionSettingsImpl instances, subclasses included, can be equal. Another
        // ConnectionSettings implementation holding the same values compares unequal.
        if (!ConnectionSettingsImpl.class.isInstance(obj))
            return false;

        final ConnectionSettingsImpl other = (ConnectionSettingsImpl) obj;
        // Each field is compared null-safely: two nulls match, while one null against a value does
        // not.
        if (serverEndpointConfiguration == null) {
            if (other.serverEndpointConfiguration != null)
                return false;
        } else if (!serverEndpointConfiguration.equals(other.serverEndpointConfiguration))
            return false;
        if (singleSignOnConfiguration == null) {
            if (other.singleSignOnConfiguration != null)
                return false;
        } else if (!singleSignOnConfiguration.equals(other.singleSignOnConfiguration))
            return false;
        if (user == null) {
            if (other.user != null)
                return false;
        } else if (!user.equals(other.user))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConnectionSettingsImpl [user=" + user + ", serverEndpointConfiguration=" + serverEndpointConfiguration + ", singleSignOnConfiguration="
                + singleSignOnConfiguration + "]";
    }

    @Override
    public SingleSignOnConfiguration getSingleSignOnConfiguration() {
        return singleSignOnConfiguration;
    }

    public ConnectionSettingsImpl withSingleSignOnConfiguration(final SingleSignOnConfiguration singleSignOnConfiguration) {
        this.singleSignOnConfiguration = singleSignOnConfiguration;
        return this;
    }

}
