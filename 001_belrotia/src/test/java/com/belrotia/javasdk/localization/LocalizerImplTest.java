/*
 * Looks texts up through a LocalizerImpl over the "localization/JavaApi" bundles, fills in their
 * arguments, and expects English for a locale set after construction.
 */
package com.belrotia.javasdk.localization;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LocalizerImplTest {

    private final Localizer localizer = new LocalizerImpl(new ResourceBundleFactoryImpl("localization/JavaApi"));

    @Test
    public void textsWithArgumentsAndEnglishForALocaleWithoutBundle() {
        assertEquals("No server is running at http://localhost:8031.",
                Identifier.ValidationResult_TestConnection_ConnectionFail_NoRunningServer.toString(localizer, "http://localhost:8031"));

        // After the switch to Japanese, the expected texts are still the English ones.
        localizer.setLocale(Locale.JAPANESE);
        assertEquals("OK", Identifier.Button_Ok.toString(localizer));
        assertEquals("Replace all 2 occurrences of \"colour\" with \"color\"?",
                Identifier.ReplaceInWholeDocumentQuestion.toString(localizer, "2", "colour", "color"));
        // Identifier.NULL renders as an empty string.
        assertEquals("", Identifier.NULL.toString(localizer));
        assertEquals(Locale.ENGLISH, localizer.getSupportedLocales().get(0));
    }
}
