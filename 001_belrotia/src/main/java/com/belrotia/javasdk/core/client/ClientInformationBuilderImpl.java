/*
 * Collects a client's name, version, build number, host name and signature and turns them into a
 * ClientInformation. Strings start empty and the build number zero; each with-method sets one
 * value and returns the builder for chaining. The copy constructor starts from an existing
 * ClientInformation, so callers can change just some values.
 */
package com.belrotia.javasdk.core.client;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.ClientInformationBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;

class ClientInformationBuilderImpl implements ClientInformationBuilder {

    /** The signature of a trial client; the server decides whether it accepts it. */
    static final String TRIAL_CLIENT_SIGNATURE = "TRIAL";

    private String clientName = "";
    private String version = "";
    private int buildNumber;
    private String hostName = "";
    /**
     * Set only by withTrialClientSignature or the copy constructor; no method takes any other
     * signature.
     */
    private String clientSignature = "";

    ClientInformationBuilderImpl() {
    }

    ClientInformationBuilderImpl(final ClientInformation clientInformation) {
        this.clientName = clientInformation.getClientName();
        this.version = clientInformation.getVersion();
        this.buildNumber = clientInformation.getBuildNumber();
        this.hostName = clientInformation.getHostName();
        this.clientSignature = clientInformation.getClientSignature();
    }

    @Override
    public ClientInformationBuilder withClientName(final String clientName) {
        // Rejects null, as do the version and host name setters; values taken by the copy
        // constructor are not checked.
        Preconditions.checkNotNull(clientName, "clientName should not be null");
        this.clientName = clientName;
        return this;
    }

    @Override
    public ClientInformationBuilder withVersion(final String version) {
        Preconditions.checkNotNull(version, "version should not be null");
        this.version = version;
        return this;
    }

    @Override
    public ClientInformationBuilder withBuildNumber(final int buildNumber) {
        // Any int is accepted, including zero and negative numbers.
        this.buildNumber = buildNumber;
        return this;
    }

    @Override
    public ClientInformationBuilder withHostName(final String hostName) {
        Preconditions.checkNotNull(hostName, "hostName should not be null");
        this.hostName = hostName;
        return this;
    }

    @Override
    public ClientInformationBuilder withTrialClientSignature() {
        this.clientSignature = TRIAL_CLIENT_SIGNATURE;
        return this;
    }

    @Override
    public ClientInformation build() {
        // Each call creates a new object from the current values, so the builder can be changed
        // and built again.
        return new ClientInformationImpl(clientName, version, buildNumber, hostName, clientSignature);
    }
}
