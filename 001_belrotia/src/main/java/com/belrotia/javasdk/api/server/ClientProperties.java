package com.belrotia.javasdk.api.server;

import java.util.Collection;
import java.util.Map;

/**
 * The properties the server gives its clients.
 */
public interface ClientProperties {
    /**
     * Whether to check a file when it closes; see CheckType.COMPARATIVE.
     */
    boolean isAutocheckOnFileClose();

    Collection<String> getAddToDictionaryDictionaries();

    Map<String, String> asMap();
}
