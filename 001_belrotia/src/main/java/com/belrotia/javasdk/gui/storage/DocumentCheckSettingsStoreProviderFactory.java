/*
 * Creates settings-store providers from three kinds of backing: a properties store given directly,
 * an application store, or a file. The last two first ask the GUI factory's raw-store factory to
 * wrap their input as a properties store, then funnel into the direct path. Every provider made
 * here shares this factory's one GUI factory.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.GuiFactory;

import java.io.File;

/**
 * Provides simpler way to create a {@link DocumentCheckSettingsStoreProvider}.
 */
public class DocumentCheckSettingsStoreProviderFactory {

    private final GuiFactory guiFactory;

    public DocumentCheckSettingsStoreProviderFactory(GuiFactory guiFactory) {
        checkNotNull(guiFactory, "guiFactory should not be null");
        this.guiFactory = guiFactory;
    }

    public DocumentCheckSettingsStoreProvider createPropertiesDocumentCheckSettingsStore(
            final PropertiesStore propertiesStore) {
        checkNotNull(propertiesStore, "propertiesStore should not be null");
        return new DocumentCheckSettingsStoreProvider(guiFactory, propertiesStore);
    }

    public DocumentCheckSettingsStoreProvider createApplicationStoreBased(
            ApplicationStore applicationStore) {
        checkNotNull(applicationStore, "applicationStore should not be null");

        // Delegating here rather than calling the constructor keeps the null check on the wrapped
        // store in one place.
        return createPropertiesDocumentCheckSettingsStore(guiFactory.rawStores()
                .createApplicationPropertiesStore(applicationStore));
    }

    public DocumentCheckSettingsStoreProvider createFileStoreBased(File file) {
        checkNotNull(file, "file should not be null");
        return createPropertiesDocumentCheckSettingsStore(guiFactory.rawStores().createFilePropertiesStore(file));
    }
}
