/*
 * Holds extension settings as a map that is swapped for a new unmodifiable view on every change,
 * never edited in place. The field starts as an empty map and is only ever reassigned to non-null
 * unmodifiable maps. The builder drives the package-private withSettings and put methods, and
 * equality relies only on the map, so any ExtensionSettings with the same entries is equal.
 */
package com.belrotia.javasdk.gui.settings.extension;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.Map;

public class ExtensionSettingsImpl implements ExtensionSettings {

    /**
     * Starts empty, so a builder from create() with no calls builds settings whose map has no
     * entries.
     */
    private Map<String, String> settings = Collections.emptyMap();

    protected ExtensionSettingsImpl() {
    }

    protected ExtensionSettingsImpl(ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        Preconditions.checkNotNull(extensionSettings.getSettings(), "extensionSettings.getSettings() should not be null");

        this.withSettings(extensionSettings.getSettings());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With no entries the map hash is 0, giving 31 * 1 + 0 = 31.
        result = prime * result + ((this.settings == null) ? 0 : this.settings.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Accepts any ExtensionSettings implementation, not just this class, and compares the maps
        // with Map.equals.
        if (!(ExtensionSettings.class.isInstance(obj))) {
            return false;
        }
        ExtensionSettings other = (ExtensionSettings) obj;
        if (this.settings == null) {
            if (other.getSettings() != null)
                return false;
        } else if (!this.settings.equals(other.getSettings()))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ExtensionSettingsImpl [settings=" + this.settings + "]";
    }

    @Override
    public Map<String, String> getSettings() {
        return this.settings;
    }

    ExtensionSettingsImpl withSettings(Map<String, String> settings) {
        Preconditions.checkNotNull(settings, "settings should not be null");

        // Wrapping in Collections.unmodifiableMap makes getSettings hand out a view that throws on
        // put or remove.
        this.settings = Collections.unmodifiableMap(MapFactory.copy(settings));
        return this;
    }

    ExtensionSettingsImpl put(String key, String value) {

        Preconditions.checkNotNull(key, "key should not be null");
        Preconditions.checkNotNull(value, "value should not be null");

        // Works on a fresh map from MapFactory.copy and then swaps the field, so a map already
        // returned by getSettings is never written through this method; with {a=1}, put("a","2")
        // leaves the field as {a=2}.
        Map<String, String> newSettings = MapFactory.copy(this.settings);
        newSettings.put(key, value);

        this.settings = Collections.unmodifiableMap(newSettings);

        return this;
    }

}
