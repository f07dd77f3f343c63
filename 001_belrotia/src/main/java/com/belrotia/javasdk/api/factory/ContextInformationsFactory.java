/*
 * Starts context information builders from a name, or from an existing ContextInformation.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.ContextInformation;

public interface ContextInformationsFactory {
    ContextInformationsBuilder create(String name);

    ContextInformationsBuilder copy(ContextInformation contextInformation);
}
