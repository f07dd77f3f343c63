/*
 * Immutable description of the client, filled once through the package-private constructor and
 * read back by the getters. Five values are stored. The application name and the login name are
 * not stored; they are read from the JVM system properties on every call, so they follow any
 * change to those properties.
 */
package com.belrotia.javasdk.core.client;

import com.belrotia.javasdk.api.client.ClientInformation;

/**
 * Describes the client to the server. The host application is the Java runtime, the login name the system user.
 */
class ClientInformationImpl implements ClientInformation {

    private final String clientName;
    private final String version;
    private final int buildNumber;
    private final String hostName;
    private final String clientSignature;

    ClientInformationImpl(final String clientName, final String version, final int buildNumber, final String hostName,
            final String clientSignature) {
        this.clientName = clientName;
        this.version = version;
        this.buildNumber = buildNumber;
        this.hostName = hostName;
        this.clientSignature = clientSignature;
    }

    @Override
    public String getClientName() {
        return clientName;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public int getBuildNumber() {
        return buildNumber;
    }

    @Override
    public String getHostName() {
        return hostName;
    }

    @Override
    public String getClientSignature() {
        return clientSignature;
    }

    @Override
    public String getClientApplicationName() {
        // Concatenation turns a missing java.version property into the text "Java null" rather
        // than null.
        return "Java " + System.getProperty("java.version");
    }

    @Override
    public String getSystemLoginName() {
        // Returns null when user.name is not set.
        return System.getProperty("user.name");
    }

    @Override
    public String toString() {
        // The client signature is not part of this text.
        return "ClientInformationImpl [clientName=" + clientName + ", version=" + version + ", buildNumber=" + buildNumber + ", hostName="
                + hostName + "]";
    }
}
