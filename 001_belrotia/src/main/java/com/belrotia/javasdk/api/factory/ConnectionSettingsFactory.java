/*
 * Makes ConnectionSettings through a builder, fresh or copied, or in one call from a server
 * address and a user, optionally with a single sign-on configuration; NULL() also gives one.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;

public interface ConnectionSettingsFactory {
    ConnectionSettings NULL();

    ConnectionSettingsBuilder create();

    ConnectionSettingsBuilder copy(ConnectionSettings connectionSettings);

    ConnectionSettings create(String serverAddress, User user);

    ConnectionSettings create(String serverAddress, User user, SingleSignOnConfiguration singleSignOnConfiguration);
}
