/*
 * Collects named string entries through chained calls, then builds a MetaInfo.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.MetaInfo;

public interface MetaInfoBuilder {
    MetaInfoBuilder withEntry(String entryName, String value);

    MetaInfo build();
}
