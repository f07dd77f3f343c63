/*
 * Single shared entry point that hands out extension settings builders, either empty or seeded
 * from an existing settings object.
 */
package com.belrotia.javasdk.gui.settings.extension;

import com.belrotia.javasdk.api.validation.Preconditions;

public class ExtensionSettingsFactory {

    public static final ExtensionSettingsFactory INSTANCE = new ExtensionSettingsFactory();

    /**
     * Package-private, so code outside this package reaches the factory only through INSTANCE.
     */
    ExtensionSettingsFactory() { // package private constructor to force use of INSTANCE
    }

    /**
     * The builder's seeding constructor also requires the source's getSettings() to be non-null.
     */
    public ExtensionSettingsBuilder copy(ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        return new ExtensionSettingsBuilder(extensionSettings);
    }

    public ExtensionSettingsBuilder create() {
        return new ExtensionSettingsBuilder();
    }
}
