package com.belrotia.javasdk.localization;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * A {@link Localizer} reading its texts from a resource bundle; English until another locale is set.
 */
public class LocalizerImpl implements Localizer {

    private final ResourceBundleFactoryImpl resourceBundleFactory;
    private volatile Locale locale = Locale.ENGLISH;

    public LocalizerImpl(final ResourceBundleFactoryImpl resourceBundleFactory) {
        this.resourceBundleFactory = resourceBundleFactory;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public List<Locale> getSupportedLocales() {
        return resourceBundleFactory.getAvailableLocales();
    }

    /** The text of the key; the key itself when the bundle has no such text. */
    @Override
    public String localize(final String key, final Object... args) {
        // The volatile locale is read once, so the bundle and the MessageFormat use the same
        // locale even if setLocale runs meanwhile.
        final Locale currentLocale = locale;
        final String pattern;
        try {
            pattern = resourceBundleFactory.getBundle(currentLocale).getString(key);
        } catch (MissingResourceException e) {
            // Also reached when no bundle exists at all; the key comes back unformatted.
            return key;
        }
        // For example, the pattern "{0} errors" with 3 gives "3 errors". A single quote in a
        // pattern must be doubled to show.
        return new MessageFormat(pattern, currentLocale).format(args);
    }
}
