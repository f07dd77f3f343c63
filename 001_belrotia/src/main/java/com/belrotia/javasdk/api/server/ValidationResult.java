package com.belrotia.javasdk.api.server;

/**
 * The outcome of validating a connection or check settings.
 */
public interface ValidationResult {

    enum AreaOfFailure {
        /**
         * None is the area when nothing failed.
         */
        None, Connection, UserCredentials, CheckSettings
    }

    boolean wasSuccessful();

    String getMessage();

    String getDetailedMessage();

    AreaOfFailure getAreaOfFailure();

    Throwable getException();
}
