/*
 * Reads and writes extension settings through a PropertiesStore that the injected
 * PropertiesStoreProvider picks for the ConnectionSettings of each call. Both load and store ask
 * the provider for a store on every call and keep no state between calls. store merges the
 * settings map into what is already saved and records the settings' keys as a list under the
 * "extension" property. load reads everything back, drops that list entry and hands the remaining
 * map to the ExtensionSettingsFactory builder.
 */
package com.belrotia.javasdk.gui.storage.extensions;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.storage.PropertiesStoreProvider;
import com.belrotia.javasdk.storage.ExtensionSettingsStore;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 Stores and loads the settings of installed extensions.
 */
public class ExtensionSettingsStoreImpl implements ExtensionSettingsStore
{
    /**
     * Property key under which store writes the list of setting keys; load removes it so it never
     * reaches the built ExtensionSettings.
     */
    private static final String EXTENSION_KEY_NAMES = "extension";


    private final PropertiesStoreProvider propertiesStoreProvider;
    private final ExtensionSettingsFactory factory;


    protected ExtensionSettingsStoreImpl( PropertiesStoreProvider propertiesStoreProvider,
                                          ExtensionSettingsFactory factory )
    {
        Preconditions.checkNotNull( propertiesStoreProvider, "propertiesStoreProvider should not be null" );
        Preconditions.checkNotNull( factory, "factory should not be null" );
        this.propertiesStoreProvider = propertiesStoreProvider;
        this.factory = factory;
    }


    @Override
    public ExtensionSettings load( ConnectionSettings connectionSettings ) throws IOException
    {
        Preconditions.checkNotNull( connectionSettings, "connectionSettings should not be null" );

        final PropertiesStore providedStore = propertiesStoreProvider.provideStore( connectionSettings );
        Preconditions.checkNotNull( providedStore, "providedStore should not be null" );
        final Properties properties = providedStore.load();
        Preconditions.checkNotNull( properties, "properties should not be null" );

        // A store without this entry yields the empty set, so the loop below does nothing for it.
        final Collection<String> installedExtensionsKeys = properties.getListProperty( EXTENSION_KEY_NAMES, Collections.<String>emptySet() );
        for ( String extensionKey : installedExtensionsKeys )
        {
            properties.getProperty( extensionKey );
        }

        // Copies into a mutable map so the bookkeeping key can be removed; every other loaded key,
        // listed or not, is passed on as a setting.
        Map<String, String> loadedExtensionSettings = MapFactory.newMutableMap( properties.asMap() );
        loadedExtensionSettings.remove( EXTENSION_KEY_NAMES );

        return factory.create()
                .withSettings( loadedExtensionSettings )
                .build();
    }


    @Override
    public void store( ConnectionSettings connectionSettings, ExtensionSettings settings ) throws IOException
    {
        Preconditions.checkNotNull( settings, "settings should not be null" );
        Preconditions.checkNotNull( connectionSettings, "connectionSettings should not be null" );

        final PropertiesStore store = propertiesStoreProvider.provideStore( connectionSettings );
        Preconditions.checkNotNull( store, "store should not be null" );
        Properties load = store.load();
        Preconditions.checkNotNull( load, "load should not be null" );
        // Starts from the saved properties, so keys absent from the given settings are carried
        // into the write along with the new ones.
        Properties properties = new PropertiesImpl( load.asMap() );

        properties.addProperties( new PropertiesImpl( settings.getSettings() ) );
        // The list holds only this call's keys, e.g. settings {a=1,b=2} stored over saved {c=3}
        // write a, b and c but list just a and b.
        properties.setListProperty( EXTENSION_KEY_NAMES, settings.getSettings().keySet() );

        store.store( properties );
    }
}
