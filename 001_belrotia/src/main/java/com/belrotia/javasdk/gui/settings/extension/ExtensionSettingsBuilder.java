/*
 * Fluent builder that gathers extension settings into one private ExtensionSettingsImpl and hands
 * out a separate instance on each build. The factory creates it either empty or seeded from an
 * existing settings object; withSettings replaces the whole map while put adds or overwrites one
 * entry, so calling withSettings after put discards the earlier puts.
 */
package com.belrotia.javasdk.gui.settings.extension;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Map;

public class ExtensionSettingsBuilder {

    private final ExtensionSettingsImpl extensionSettings;

    protected ExtensionSettingsBuilder(ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");

        this.extensionSettings = new ExtensionSettingsImpl(extensionSettings);
    }

    protected ExtensionSettingsBuilder() {
        this.extensionSettings = new ExtensionSettingsImpl();
    }

    public ExtensionSettings build() {
        // Builds a fresh ExtensionSettingsImpl from the builder's one, so later put or
        // withSettings calls replace only the builder's own map field and leave an already built
        // object pointing at its earlier map.
        return new ExtensionSettingsImpl(this.extensionSettings);
    }

    public ExtensionSettingsBuilder withSettings(Map<String, String> settings) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        // Replaces every existing entry rather than merging.
        this.extensionSettings.withSettings(settings);
        return this;
    }

    public ExtensionSettingsBuilder put(String key, String value) {
        this.extensionSettings.put(key, value);
        return this;
    }

}
