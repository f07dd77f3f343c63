package com.belrotia.javasdk.api.client;

/**
 * What the client tells the server about itself when it asks for a session.
 */
public interface ClientInformation {
    String getClientName();

    String getVersion();

    /**
     * The build number is kept as an int, separate from the version text.
     */
    int getBuildNumber();

    String getHostName();

    String getClientApplicationName();

    String getSystemLoginName();

    /** The signature of the client, which the server checks. */
    String getClientSignature();
}
