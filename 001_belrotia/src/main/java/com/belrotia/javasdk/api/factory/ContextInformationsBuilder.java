/*
 * Fluent builder of a ContextInformation from a name, a begin and end index and a nesting depth,
 * each set by a chained call.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ContextInformation;

public interface ContextInformationsBuilder {
    ContextInformationsBuilder withName(String name);

    ContextInformationsBuilder withBeginIndex(int beginIndex);

    ContextInformationsBuilder withEndIndex(int endIndex);

    ContextInformationsBuilder withNestingDepth(int nestingDepth);

    ContextInformation build();
}
