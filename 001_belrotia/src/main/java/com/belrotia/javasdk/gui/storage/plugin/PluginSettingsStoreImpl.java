/*
 * Persists PluginSettings in one fixed PropertiesStore, using the shared
 * PluginSettingsToPropertiesSerializer instance for both directions. store serializes the settings
 * and writes the resulting properties. load reads them back and deserializes them, so a round trip
 * passes through the serializer's key names and defaults.
 */
package com.belrotia.javasdk.gui.storage.plugin;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.IOException;

public class PluginSettingsStoreImpl implements PluginSettingsStore
{
    private final PropertiesStore store;
    private final PluginSettingsToPropertiesSerializer serializer;


    protected PluginSettingsStoreImpl( PropertiesStore store )
    {
        this.serializer = PluginSettingsToPropertiesSerializer.INSTANCE;
        Preconditions.checkNotNull( store, "store should not be null" );
        this.store = store;
    }


    @Override
    public void store( PluginSettings settings ) throws IOException
    {
        Preconditions.checkNotNull( settings, "settings should not be null" );

        Properties properties = serializer.serialize( settings );

        store.store( properties );
    }


    @Override
    public PluginSettings load() throws IOException
    {
        // No null check here; deserialize rejects a null result from store.load().
        return serializer.deserialize( store.load() );
    }
}
