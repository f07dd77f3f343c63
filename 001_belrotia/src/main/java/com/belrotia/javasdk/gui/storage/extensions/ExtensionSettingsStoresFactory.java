/*
 * Builds ExtensionSettingsStoreImpl instances over different backings, all sharing the one
 * ExtensionSettingsFactory given at construction. For application stores and files, the
 * RawStoresFactory first produces a single PropertiesStore. That store then goes through
 * createPropertiesExtensionStore, which wraps it with createMemoryStoreProvider. Server stores
 * skip that step and use the provider from createServerPropertiesStoreProvider directly. Every
 * public method ends in the private helper that constructs the store.
 */
package com.belrotia.javasdk.gui.storage.extensions;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.RawStoresFactory;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.storage.PropertiesStoreProvider;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ExtensionSettingsStore;

import java.io.File;

public class ExtensionSettingsStoresFactory
{
    private final ExtensionSettingsFactory extensionSettingsFactory;
    private final RawStoresFactory rawStoresFactory;


    public ExtensionSettingsStoresFactory( RawStoresFactory rawStoresFactory, ExtensionSettingsFactory extensionSettingsFactory )
    {
        Preconditions.checkNotNull( rawStoresFactory, "rawStoresFactory should not be null" );
        Preconditions.checkNotNull( extensionSettingsFactory, "extensionSettingsFactory should not be null" );
        this.rawStoresFactory = rawStoresFactory;
        this.extensionSettingsFactory = extensionSettingsFactory;
    }


    /**
     * Same route as the file variant; only the PropertiesStore comes from the application store.
     */
    public ExtensionSettingsStore createApplicationExtensionSettingsStore( ApplicationStore applicationStore )
    {
        Preconditions.checkNotNull( applicationStore, "applicationStore should not be null" );
        return createPropertiesExtensionStore( rawStoresFactory.createApplicationPropertiesStore( applicationStore ) );
    }


    /**
     * Public entry for callers that already hold a PropertiesStore; the application and file
     * variants reuse it.
     */
    public ExtensionSettingsStore createPropertiesExtensionStore( PropertiesStore propertiesStore )
    {
        Preconditions.checkNotNull( propertiesStore, "propertiesStore should not be null" );
        return createPropertiesStoreProviderExtensionStore( rawStoresFactory.createMemoryStoreProvider( propertiesStore ) );
    }


    public ExtensionSettingsStore createFileExtensionSettingsStore( File file )
    {
        Preconditions.checkNotNull( file, "file should not be null" );
        return createPropertiesExtensionStore( rawStoresFactory.createFilePropertiesStore( file ) );
    }


    /**
     * Client and localizer go only to the RawStoresFactory; the resulting provider receives the
     * ConnectionSettings of each later load or store call on the returned store.
     */
    public ExtensionSettingsStore createServerExtensionSettingsStore( BelrotiaClient client, Localizer localizer )
    {
        Preconditions.checkNotNull( client, "client should not be null" );
        Preconditions.checkNotNull( localizer, "localizer should not be null" );
        return createPropertiesStoreProviderExtensionStore( rawStoresFactory.createServerPropertiesStoreProvider( client, localizer ) );
    }


    /**
     * The one place that constructs ExtensionSettingsStoreImpl, whose constructor rejects a null
     * provider again.
     */
    private ExtensionSettingsStore createPropertiesStoreProviderExtensionStore( PropertiesStoreProvider propertiesStoreProvider )
    {
        Preconditions.checkNotNull( propertiesStoreProvider, "propertiesStoreProvider should not be null" );
        return new ExtensionSettingsStoreImpl( propertiesStoreProvider, extensionSettingsFactory );
    }
}
