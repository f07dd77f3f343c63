package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.extraction.ControlCharacter;

/**
 * The break after a block, from none to a paragraph. The weight orders the levels; a sentence or paragraph break
 * puts {@link ControlCharacter#DOT_ADDED_BY_CLIENT} into the text, a word break a blank.
 */
public enum BreakLevel {
    /**
     * Weights rise from 0 to 3 in declaration order; compare break strength with getWeight.
     */
    NONE(0, ""),
    WORD(1, " "),
    /**
     * SENTENCE and PARAGRAPH share one separator, so the text alone cannot tell them apart.
     */
    SENTENCE(2, ControlCharacter.DOT_ADDED_BY_CLIENT.toString()),
    PARAGRAPH(3, ControlCharacter.DOT_ADDED_BY_CLIENT.toString());

    private final int weight;
    private final String separator;

    BreakLevel(int weight, String separator) {
        this.weight = weight;
        this.separator = separator;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * @return the separator that is put into the text after a block with this break
     */
    @Override
    public String toString() {
        // Returns the separator, "" for NONE, so use name() for the constant's name.
        return separator;
    }
}
