package com.belrotia.javasdk.localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads the properties resource bundle at a path (e.g. {@code localization/JavaApi}). The base file holds the English
 * texts; {@code <path>_<language>.properties} holds those of another language.
 */
public class ResourceBundleFactoryImpl {

    /**
     * No fallback to the JVM default locale: a locale without its own bundle gets the base
     * (English) bundle, not the default locale's.
     */
    private static final ResourceBundle.Control CONTROL = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    private final String path;

    public ResourceBundleFactoryImpl(final String path) {
        this.path = path;
    }

    /** The bundle of the locale; the English base bundle for a locale that has none. */
    public ResourceBundle getBundle(final Locale locale) {
        return ResourceBundle.getBundle(path, locale, ResourceBundleFactoryImpl.class.getClassLoader(), CONTROL);
    }

    /** English and each language that has its own bundle. */
    public List<Locale> getAvailableLocales() {
        final List<Locale> locales = new ArrayList<>();
        // English comes first and only once; the loop skips its code.
        locales.add(Locale.ENGLISH);
        final ClassLoader classLoader = ResourceBundleFactoryImpl.class.getClassLoader();
        for (final String language : Locale.getISOLanguages()) {
            // The path must use '/' as separator, since getResource takes it as is. For example,
            // localization/JavaApi and de give localization/JavaApi_de.properties. Only files for
            // a language alone count, not those with a country.
            if (!language.equals(Locale.ENGLISH.getLanguage()) && classLoader.getResource(path + "_" + language + ".properties") != null) {
                locales.add(new Locale(language));
            }
        }
        return locales;
    }
}
