/*
 * Creates PluginSettingsStore instances for an application store, a file or an existing
 * PropertiesStore. For the first two, the RawStoresFactory supplies a PropertiesStore, which then
 * goes through createPropertiesPluginSettingsStore. Every store built here is therefore a
 * PluginSettingsStoreImpl over exactly one PropertiesStore.
 */
package com.belrotia.javasdk.gui.storage.plugin;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.RawStoresFactory;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.File;

public class PluginSettingsStoresFactory
{
    private final RawStoresFactory rawStoresFactory;


    public PluginSettingsStoresFactory( RawStoresFactory rawStoresFactory )
    {
        Preconditions.checkNotNull( rawStoresFactory, "rawStoresFactory should not be null" );
        this.rawStoresFactory = rawStoresFactory;
    }


    public PluginSettingsStore createApplicationPluginSettingsStore( ApplicationStore applicationStore )
    {
        Preconditions.checkNotNull( applicationStore, "applicationStore should not be null" );
        return createPropertiesPluginSettingsStore( rawStoresFactory.createApplicationPropertiesStore( applicationStore ) );
    }


    public PluginSettingsStore createFilePluginSettingsStore( File storeFile )
    {
        Preconditions.checkNotNull( storeFile, "storeFile should not be null" );
        PropertiesStore store = rawStoresFactory.createFilePropertiesStore( storeFile );
        return createPropertiesPluginSettingsStore( store );
    }


    /**
     * The store passed here is used by every later load and store call on the returned object.
     */
    public PluginSettingsStore createPropertiesPluginSettingsStore( PropertiesStore propertiesStore )
    {
        Preconditions.checkNotNull( propertiesStore, "propertiesStore should not be null" );
        return new PluginSettingsStoreImpl( propertiesStore );
    }
}
