/*
 * Hands out Localizer instances cached by resource-bundle path. It also builds the GUI localizer
 * for the localization/JavaApi bundle, switched to the GUI language from the plugin settings when
 * that language is supported.
 */
package com.belrotia.javasdk.gui;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.localization.LocalizerImpl;
import com.belrotia.javasdk.localization.ResourceBundleFactoryImpl;

import java.util.Map;

public class LocalizersFactory {

    protected LocalizersFactory() {
    }

    /**
     * Cache keyed by bundle path; each path gets one Localizer, which all later calls for that
     * path reuse.
     */
    private final Map<String, Localizer> localizers = MapFactory.<String, Localizer>create();

    public Localizer create(final PluginSettings pluginSettings) {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        final Localizer localizer = create("localization/JavaApi");
        // An unsupported language leaves the localizer's current locale unchanged.
        if (localizer.getSupportedLocales().contains(pluginSettings.getGuiLanguage())) {
            // The localizer is the cached instance, so this changes the locale for every holder of
            // the localization/JavaApi localizer.
            localizer.setLocale(pluginSettings.getGuiLanguage());
        }
        return localizer;
    }

    /**
     * Use this method to instantiate a Localizer for
     * localizing your GUI-texts.
     *
     * @param path
     * @return a Localizer for the given localized text resource bundle
     */
    public Localizer create(final String path) {
        // Only a path seen for the first time builds a new LocalizerImpl; later calls return the
        // stored one.
        if (!localizers.containsKey(path)) {
            localizers.put(path, new LocalizerImpl(new ResourceBundleFactoryImpl(path)) {
            });
        }
        return localizers.get(path);
    }
}
