package com.belrotia.javasdk.gui.dialogs.correction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Marking;

import java.util.ArrayList;
import java.util.List;

/**
 * A paragraph of the checked text shown at once in the correction dialog, with the markings in it
 * (their offsets relative to the chunk).
 */
public class Chunk {

    private final int startIndex;
    /**
     * Empty until withText sets it. It is never null, since withText rejects null.
     */
    private String text = "";
    private final List<Marking> markings = new ArrayList<Marking>();

    public Chunk(final int startIndex) {
        this.startIndex = startIndex;
    }

    public Chunk withText(final String text) {
        Preconditions.checkNotNull(text, "text should not be null");
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    /**
     * @return the offset of the chunk in the checked text.
     */
    public int getStartindex() {
        // Add this to a marking's offset to get its place in the checked text: offset 3 in a chunk
        // starting at 120 is 123.
        return startIndex;
    }

    public List<Marking> getMarkings() {
        // The chunk's own list, so changes made through it change the chunk.
        return markings;
    }

    @Override
    public String toString() {
        return "Chunk [" + startIndex + ", " + text + ", " + markings + "]";
    }
}
