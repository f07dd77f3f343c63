/*
 * Builds an AdditionalData value by collecting meta information and additional result information
 * into one privately held AdditionalDataImpl. Each with-method first rejects null maps, keys or
 * values, then hands the input to the same-named method on the held instance and returns the
 * builder for chaining. build wraps the current held state in a new AdditionalDataImpl, so one
 * builder can produce several results.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.AdditionalData;
import com.belrotia.javasdk.api.extraction.AditionalDataBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.LinkedHashMap;

public class AditionalDataBuilderImpl implements AditionalDataBuilder {

    /**
     * Every with-call changes this instance; it is never returned to callers directly.
     */
    private final AdditionalDataImpl additionalData;

    /**
     * Starts from existing data by passing it to the AdditionalDataImpl constructor rather than
     * storing the caller's object.
     */
    protected AditionalDataBuilderImpl(AdditionalData additionalData) {
        this.additionalData = new AdditionalDataImpl(additionalData);
    }

    /**
     * Starts from an empty AdditionalDataImpl.
     */
    protected AditionalDataBuilderImpl() {
        this.additionalData = new AdditionalDataImpl();
    }

    @Override
    public AditionalDataBuilder withMetaInformation(LinkedHashMap<String, String> metaInfo) {
        Preconditions.checkNotNull(metaInfo, "metaInfo should not be null");

        additionalData.withMetaInformation(metaInfo);
        return this;

    }

    /**
     * Adds a single entry; both key and value must be non-null or the precondition check throws.
     */
    @Override
    public AditionalDataBuilder withMetaInformation(String key, String value) {
        Preconditions.checkNotNull(key, "key should not be null");
        Preconditions.checkNotNull(value, "value should not be null");

        additionalData.withMetaInformation(key, value);
        return this;

    }

    @Override
    public AditionalDataBuilder withAdditionalResultInformation(LinkedHashMap<String, String> additionalResultInformation) {
        Preconditions.checkNotNull(additionalResultInformation, "additionalResultInformation should not be null");

        additionalData.withAdditionalResultInformation(additionalResultInformation);

        return this;
    }

    @Override
    public AditionalDataBuilder withAdditionalResultInformation(String key, String value) {
        Preconditions.checkNotNull(key, "key should not be null");
        Preconditions.checkNotNull(value, "value should not be null");

        additionalData.withAdditionalResultInformation(key, value);

        return this;
    }

    @Override
    public AdditionalData build() {
        return new AdditionalDataImpl(additionalData);
    }

}
