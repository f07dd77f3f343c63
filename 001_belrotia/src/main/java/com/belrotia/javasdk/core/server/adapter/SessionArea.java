package com.belrotia.javasdk.core.server.adapter;

/**
 *
 * SessionArea divides sessions into different blocks. For example it should not be allowed to use the same session for
 * checking and terminology operations.
 *
 */
public enum SessionArea {
    /**
     * Each area gets its own session. Adapters check the area of the session they receive.
     */
    CHECKING,
    TERMINOLOGY
}
