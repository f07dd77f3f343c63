package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.client.ClientInformation;

public interface ClientInformationBuilder {
    /**
     * withTrialClientSignature takes no argument.
     */
    ClientInformationBuilder withClientName(String clientName);

    ClientInformationBuilder withVersion(String version);

    /**
     * The build number is an int, the version a string.
     */
    ClientInformationBuilder withBuildNumber(int buildNumber);

    ClientInformationBuilder withHostName(String hostName);

    /**
     * Sets the trial client signature, which the SDK sends to the server with each session request. The server checks it.
     */
    ClientInformationBuilder withTrialClientSignature();

    ClientInformation build();
}
