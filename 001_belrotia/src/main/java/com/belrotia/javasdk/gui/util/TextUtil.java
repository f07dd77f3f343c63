package com.belrotia.javasdk.gui.util;

/**
 * Helpers for texts shown in dialogs and menus.
 */
public final class TextUtil {

    public static final String NEWLINE = System.getProperty("line.separator");

    private static final char PROTECTED_SPACE = '\u00A0';
    private static final char PROTECTED_SPACE_SYMBOL = '\u00B0';

    private TextUtil() {
    }

    /**
     * Shows protected (non-breaking) spaces as a visible symbol.
     */
    public static String replaceProtectedSpaces(final String text) {
        return text.replace(PROTECTED_SPACE, PROTECTED_SPACE_SYMBOL);
    }

    /**
     * As {@link #replaceProtectedSpaces(String)}, and quotes the mnemonic symbol '&amp;' of menu texts.
     */
    public static String replaceProtectedSpacesAndQuoteAndSymbol(final String text) {
        // Doubling makes SWT show '&' literally instead of underlining the next letter: "A & B"
        // becomes "A && B".
        return replaceProtectedSpaces(text).replace("&", "&&");
    }
}
