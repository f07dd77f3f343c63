package com.belrotia.javasdk.api.factory;

/**
 * How the SDK reaches the server. The names are stored in the settings: keep them.
 */
public enum ConnectionType {
    /**
     * Set through ProxySettingsBuilder.withConnectionType.
     */
    Direct, SystemProxy, CustomProxy
}
