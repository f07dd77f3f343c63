package com.belrotia.javasdk.api.report;

/**
 * How the check result is fetched from the server.
 */
public enum CheckResultTransferMethod {
    /**
     * Code switching on this enum must handle both methods.
     */
    HTTP, WEB_SERVICE
}
