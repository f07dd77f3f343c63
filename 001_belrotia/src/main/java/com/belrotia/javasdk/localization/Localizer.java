package com.belrotia.javasdk.localization;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Gives the texts of the GUI in the current language.
 */
public interface Localizer {
    Locale getLocale();

    void setLocale(Locale locale);

    List<Locale> getSupportedLocales();

    /**
     * The text of the key in the current language, with {0}, {1}... replaced by the arguments.
     */
    String localize(String key, Object... args);

    /** Gives the keys themselves. */
    Localizer NULL = new Localizer() {
        @Override
        public Locale getLocale() {
            // Always English; setLocale below changes nothing.
            return Locale.ENGLISH;
        }

        @Override
        public void setLocale(Locale locale) {
        }

        @Override
        public List<Locale> getSupportedLocales() {
            return Collections.singletonList(Locale.ENGLISH);
        }

        @Override
        public String localize(String key, Object... args) {
            // Returns the key unformatted and ignores args, so "{0} found" stays "{0} found".
            return key;
        }
    };
}
