/*
 * Keeps document check settings in memory only: store saves a copy built through the factory's
 * settings builder, and load returns whatever was last saved. Until store is first called, load
 * returns the NULL settings constant rather than null.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

public class MemoryDocumentCheckSettingsStore implements DocumentCheckSettingsStore {
    private final BelrotiaFactory belrotiaFactory;
    private DocumentCheckSettings documentCheckSettings;

    public MemoryDocumentCheckSettingsStore(BelrotiaFactory belrotiaFactory) {
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        this.belrotiaFactory = belrotiaFactory;
        this.documentCheckSettings = DocumentCheckSettings.NULL;
    }

    @Override
    public DocumentCheckSettings load() {
        return documentCheckSettings;
    }

    @Override
    public void store(DocumentCheckSettings settings) {
        checkNotNull(settings, "settings should not be null");
        // Holds a freshly built copy rather than the caller's instance.
        documentCheckSettings = belrotiaFactory.documentCheckSettings().copy(settings).build();
    }
}
