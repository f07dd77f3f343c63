/*
 * Read-only ClientProperties view over a Properties store. Each typed getter reads one fixed key
 * and supplies its own default value.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.Properties;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ClientPropertiesImpl implements ClientProperties {

    private final Properties clientProperties;

    public ClientPropertiesImpl(final Properties clientProperties) {
        // Rejecting null here lets every getter call the store without checking it first.
        Preconditions.checkNotNull(clientProperties, "clientProperties should not be null");
        this.clientProperties = clientProperties;
    }

    @Override
    public boolean isAutocheckOnFileClose() {
        return clientProperties.getBooleanProperty("autocheckOnFileClose", false);
    }

    @Override
    public Collection<String> getAddToDictionaryDictionaries() {
        // Passes an empty, immutable set as the default, so callers get a collection rather than
        // null when no dictionaries are configured.
        return clientProperties.getListProperty("addToDictionary.dictionaries", Collections.<String> emptySet());
    }

    @Override
    public Map<String, String> asMap() {
        return clientProperties.asMap();
    }

    @Override
    public String toString() {
        return "ClientPropertiesImpl [clientProperties=" + clientProperties + "]";
    }

}
