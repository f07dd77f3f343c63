/*
 * Supplies single sign-on configurations: either the shared NONE constant or a header-based
 * configuration that carries a generic password, which must not be null.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.SingleSignOnConfigurations;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.validation.Preconditions;

public class SingleSignOnConfigurationFactoryImpl implements SingleSignOnConfigurations {

    @Override
    public SingleSignOnConfiguration none() {
        return SingleSignOnConfiguration.NONE;
    }

    @Override
    public SingleSignOnConfiguration headerWithGenericPassword(String genericPassword) {
        // The password is checked here and again in the constructor.
        Preconditions.checkNotNull(genericPassword, "genericPassword should not be null");
        return new SingleSignOnHeaderConfigurationImpl(genericPassword);
    }

}
