/*
 * Builds a per-document settings store: given a session, it takes the session's file name and asks
 * the GUI factory's settings-store factory for a properties-based store keyed by that name. That
 * store is backed by the one properties store given at construction, so every store handed out
 * writes into the same underlying properties store.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.core.storage.PropertiesStore;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

public class DocumentCheckSettingsStoreProvider {

    private final GuiFactory guiFactory;
    private final PropertiesStore propertiesStore;

    /**
     * Protected, so instances come from the provider factory in this package or from subclasses.
     */
    protected DocumentCheckSettingsStoreProvider(GuiFactory guiFactory, PropertiesStore propertiesStore) {
        checkNotNull(propertiesStore, "propertiesStore should not be null");
        checkNotNull(guiFactory, "guiFactory should not be null");
        this.guiFactory = guiFactory;
        this.propertiesStore = propertiesStore;
    }

    public DocumentCheckSettingsStore provideStore(DocumentSession documentSession) {
        checkNotNull(documentSession, "documentSession should not be null");
        final String fileName = documentSession.getFilename().getFilename();
        return guiFactory.documentCheckSettingsStores().createPropertiesBasedStore(fileName, propertiesStore);
    }

}
