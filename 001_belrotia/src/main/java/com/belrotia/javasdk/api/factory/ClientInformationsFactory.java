/*
 * Gives ClientInformationBuilder instances, fresh or started from an existing ClientInformation.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.client.ClientInformation;

public interface ClientInformationsFactory {
    ClientInformationBuilder create();

    ClientInformationBuilder copy(ClientInformation clientInformation);
}
