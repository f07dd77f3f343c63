/*
 * A mutable value object for the server version. The version defaults to "unknown" and the build
 * number to an empty string until the chained setters replace them.
 */
package com.belrotia.javasdk.core.server.adapter;

/**
 * Value object for the version of the server.
 */
public class ServerVersionImpl implements com.belrotia.javasdk.api.server.capabilities.ServerVersion {
    private String version = "unknown";
    private String buildNumber = "";

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Changes this instance and returns it for chaining. It does not create a copy.
     */
    public ServerVersionImpl withBuildNumber(final String buildNumber) {
        this.buildNumber = buildNumber;
        return this;
    }

    public ServerVersionImpl withVersion(final String version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        return "ServerVersion [version=" + version + ", buildNumber=" + buildNumber + "]";
    }
}
