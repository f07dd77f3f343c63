/*
 * Defines the read-only view of extension-specific client settings as a string-to-string map, plus
 * a shared NULL instance that stands for "no settings" and compares equal to any settings object
 * whose map is null or empty.
 */
package com.belrotia.javasdk.gui.settings.extension;

import belrotia.MapFactory;

import java.util.Map;

/**
 * Client settings that are supported by the specific Extension.
 */
public interface ExtensionSettings {

    /**
     * Shared no-settings placeholder; getSettings returns whatever MapFactory.create() yields,
     * calling it anew on each call.
     */
    public static final ExtensionSettings NULL = new ExtensionSettings() {

        @Override
        public Map<String, String> getSettings() {
            return MapFactory.<String, String> create();
        }

        @Override
        public String toString() {
            return "NullExtensionSettings";
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {

            if (obj == null) {
                return true;
            }

            if (!(ExtensionSettings.class.isInstance(obj))) {
                return false;
            }

            ExtensionSettings other = (ExtensionSettings) obj;

            // Any other settings object whose map is null or has no entries counts as equal, so an
            // ExtensionSettingsImpl built with no entries matches NULL.
            if (other.getSettings() == null) {
                return true;
            }

            return other.getSettings().isEmpty();

        }

    };

    Map<String, String> getSettings();
}
