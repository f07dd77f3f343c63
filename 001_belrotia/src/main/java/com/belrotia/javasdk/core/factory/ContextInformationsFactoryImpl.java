/*
 * Factory handing out ContextInformationsBuilderImpl instances, either for a new name or
 * pre-filled from an existing ContextInformation; BelrotiaFactoryImpl in this package calls its
 * protected constructor.
 */
package com.belrotia.javasdk.core.factory;

import com.belrotia.javasdk.api.factory.ContextInformationsBuilder;
import com.belrotia.javasdk.api.factory.ContextInformationsFactory;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ContextInformationsFactoryImpl implements ContextInformationsFactory {

    protected ContextInformationsFactoryImpl() {

    }

    @Override
    public ContextInformationsBuilder create(String name) {
        Preconditions.checkNotNull(name, "name should not be null");
        // A builder from create has begin index, end index and nesting depth of 0 until they are
        // set.
        return new ContextInformationsBuilderImpl(name);
    }

    @Override
    public ContextInformationsBuilder copy(final ContextInformation contextInformation) {
        Preconditions.checkNotNull(contextInformation, "contextInformation should not be null");
        return new ContextInformationsBuilderImpl(contextInformation);
    }

}
