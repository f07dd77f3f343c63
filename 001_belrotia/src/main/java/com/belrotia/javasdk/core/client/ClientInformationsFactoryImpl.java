/*
 * Starts client information builders: create gives a fresh builder with nothing set, and copy
 * gives one seeded from an existing ClientInformation after passing it through
 * Preconditions.checkNotNull. Each call returns a new builder, so no builder is shared between
 * callers.
 */
package com.belrotia.javasdk.core.client;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.ClientInformationBuilder;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.validation.Preconditions;

public abstract class ClientInformationsFactoryImpl implements ClientInformationsFactory {

    @Override
    public ClientInformationBuilder create() {
        return new ClientInformationBuilderImpl();
    }

    @Override
    public ClientInformationBuilder copy(final ClientInformation clientInformation) {
        Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");
        return new ClientInformationBuilderImpl(clientInformation);
    }
}
