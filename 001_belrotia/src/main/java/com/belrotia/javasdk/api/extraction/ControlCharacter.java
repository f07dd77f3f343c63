package com.belrotia.javasdk.api.extraction;

/**
 * Characters the client puts into the text sent for checking to mark what is no plain text there. Their code
 * points follow the break marks of the segmentation (com.belrotia.util...csd.ContextSegmentationDefinition.BreakLevel).
 */
public enum ControlCharacter {
    /** stands for an empty element, e.g. an image */
    EMPTY_ELEMENT('\u0f12'),
    /** begins a part that is not checked */
    SKIPPED_ELEMENT_START('\u0f10'),
    /** ends a part that is not checked */
    SKIPPED_ELEMENT_END('\u0f11'),
    /** a sentence break the client added */
    DOT_ADDED_BY_CLIENT('\u0f0e');

    /**
     * The character itself is what goes into the text, so changing a code point changes the text
     * sent for checking.
     */
    private final char controlCharacter;

    ControlCharacter(char controlCharacter) {
        this.controlCharacter = controlCharacter;
    }

    public char getControlCharacter() {
        return controlCharacter;
    }

    /**
     * @return the character itself, as it is put into the text
     */
    @Override
    public String toString() {
        // BreakLevel takes DOT_ADDED_BY_CLIENT.toString() as its separator, so this string must
        // stay the one character.
        return String.valueOf(controlCharacter);
    }

    /**
     * @return all control characters, e.g. as delimiters of a {@link java.util.StringTokenizer}
     */
    public static String asDelimeters() {
        // Follows declaration order: four constants give a four-character string, and a new
        // constant joins the delimiters automatically.
        StringBuilder delimiters = new StringBuilder();
        for (ControlCharacter controlCharacter : values()) {
            delimiters.append(controlCharacter.controlCharacter);
        }
        return delimiters.toString();
    }
}
