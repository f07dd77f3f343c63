/*
 * Factory for Language values held as NamedValue subclasses keyed by their code.
 */
package com.belrotia.javasdk.api.check;

/**
 * Creates {@link Language}s.
 */
public final class Languages {

    private Languages() {
    }

    /**
     * Each call builds a new instance, yet it equals every other result of newLanguage("en").
     */
    public static Language english() {
        return newLanguage("en");
    }

    public static Language newLanguage(String languageCode) {
        return new LanguageImpl(languageCode);
    }

    private static final class LanguageImpl extends NamedValue implements Language {

        LanguageImpl(String languageCode) {
            super(languageCode);
        }

        @Override
        public String getLanguageCode() {
            return value();
        }
    }
}
