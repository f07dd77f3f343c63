/*
 * Gives out additional data builders, either empty or seeded from an existing AdditionalData that
 * is first passed to Preconditions.checkNotNull, and also gives out empty additional data.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.AdditionalData;
import com.belrotia.javasdk.api.extraction.AditionalDataBuilder;
import com.belrotia.javasdk.api.factory.AdditionalDatasFactory;
import com.belrotia.javasdk.api.validation.Preconditions;

public abstract class AdditionalDatasFactoryImpl implements AdditionalDatasFactory {

    @Override
    public AditionalDataBuilder create() {
        return new AditionalDataBuilderImpl();
    }

    @Override
    public AditionalDataBuilder copy(final AdditionalData additionalData) {
        Preconditions.checkNotNull(additionalData, "additionalData should not be null");
        return new AditionalDataBuilderImpl(additionalData);
    }

    /**
     * @return additional data without any entries
     */
    @Override
    public AdditionalData NULL() {
        // A new instance on each call, so entries added to one result never appear in another.
        return new AdditionalDataImpl();
    }
}
