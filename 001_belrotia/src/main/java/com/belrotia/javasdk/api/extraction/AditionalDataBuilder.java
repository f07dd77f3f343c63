/*
 * Fluent builder filling two key-value maps, meta information and additional result information,
 * each by single pairs or whole LinkedHashMaps; build returns the AdditionalData.
 */
package com.belrotia.javasdk.api.extraction;

import java.util.LinkedHashMap;

public interface AditionalDataBuilder {

    AditionalDataBuilder withMetaInformation(String key, String value);

    AditionalDataBuilder withMetaInformation(LinkedHashMap<String, String> metaInfo);

    AditionalDataBuilder withAdditionalResultInformation(String key, String value);

    AditionalDataBuilder withAdditionalResultInformation(LinkedHashMap<String, String> additionalResultInformation);

    AdditionalData build();
}
