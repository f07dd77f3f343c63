/*
 * Holds two string maps, meta information and client-side result data, filled through with-methods
 * that return this so calls chain. The getters hand out read-only views. The copy constructor
 * takes over the entries of another AdditionalData, so the two objects change independently
 * afterwards.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.AdditionalData;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The meta information sent with a check and the data the client keeps for its result, each in insertion order.
 */
public class AdditionalDataImpl implements AdditionalData {

    private final LinkedHashMap<String, String> metaInfo = new LinkedHashMap<String, String>();
    private final LinkedHashMap<String, String> additionalResultInformation = new LinkedHashMap<String, String>();

    public AdditionalDataImpl() {
    }

    public AdditionalDataImpl(final AdditionalData additionalData) {
        Preconditions.checkNotNull(additionalData, "additionalData should not be null");
        metaInfo.putAll(additionalData.getMetaInfo());
        additionalResultInformation.putAll(additionalData.getClientSiteAdditionalResultData());
    }

    /**
     * Existing keys get the new value but keep their place, e.g. {a=1, b=2} merged with {a=3, c=4}
     * becomes {a=3, b=2, c=4}.
     */
    public AdditionalDataImpl withMetaInformation(final Map<String, String> metaInformation) {
        metaInfo.putAll(metaInformation);
        return this;
    }

    public AdditionalDataImpl withMetaInformation(final String key, final String value) {
        metaInfo.put(key, value);
        return this;
    }

    public AdditionalDataImpl withAdditionalResultInformation(final Map<String, String> resultInformation) {
        additionalResultInformation.putAll(resultInformation);
        return this;
    }

    /**
     * Null keys and values are accepted, since LinkedHashMap permits them.
     */
    public AdditionalDataImpl withAdditionalResultInformation(final String key, final String value) {
        additionalResultInformation.put(key, value);
        return this;
    }

    @Override
    public Map<String, String> getMetaInfo() {
        // A live view: entries added later through the with-methods show up in a map returned
        // earlier.
        return Collections.unmodifiableMap(metaInfo);
    }

    @Override
    public Map<String, String> getClientSiteAdditionalResultData() {
        return Collections.unmodifiableMap(additionalResultInformation);
    }

    @Override
    public String toString() {
        return "AdditionalDataImpl [metaInfo=" + metaInfo + ", additionalResultInformation=" + additionalResultInformation + "]";
    }
}
