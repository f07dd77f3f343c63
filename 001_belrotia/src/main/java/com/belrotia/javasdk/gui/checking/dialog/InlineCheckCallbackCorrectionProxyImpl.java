/*
 * Adapts the inline-check callback to the correction dialog's chunked text, in two phases. During
 * the check, mark stores each marking in the chunk that contains it, using coordinates relative to
 * that chunk. Later, applyMarkingsForChunk installs one chunk's Markings and MarkingNavigator and
 * replays its stored markings into them. From then on, removal, replacement, recoloring, read-only
 * checks and navigation all go to that last installed pair. Before any chunk is applied, those
 * calls reach the NULL objects.
 */
package com.belrotia.javasdk.gui.checking.dialog;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.MarkingImpl;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.dialogs.correction.Chunk;
import com.belrotia.javasdk.gui.dialogs.correction.InlineCheckCallbackCorrectionProxy;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.Markings;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InlineCheckCallbackCorrectionProxyImpl implements InlineCheckCallback, InlineCheckCallbackCorrectionProxy {
    private final List<Chunk> chunks;
    private Markings markings = Markings.NULL;
    private MarkingNavigator markingNavigator = MarkingNavigator.NULL;

    InlineCheckCallbackCorrectionProxyImpl(List<Chunk> chunks) {
        checkNotNull(chunks, "chunks should not be null");
        this.chunks = chunks;
    }

    /**
     * The lifecycle callbacks below do nothing here, since markings are only collected per chunk.
     */
    public void onActivate(Key key)

    {
        // intentionally empty
    }

    public void onAfterMarking(InlineCheckDocumentSessionController controller)

    {
        // intentionally empty
    }

    public void onBeforeMarking(Map<MarkingType, MarkingColor> presentMarkingTypeWithColor)

    {
        // intentionally empty

    }

    public void onCancel()

    {
        // intentionally empty
    }

    public void hideAndStoreMarkings()

    {
        // intentionally empty

    }

    public void onRemoveCheckingStatus()

    {
        // intentionally empty
    }

    public void onEmbedCheckingStatus(CheckingStatus checkingStatus)

    {
        // intentionally empty
    }

    /**
     * Picks the first chunk whose range, inclusive at both ends, fully holds the marking, and
     * shifts the marking into chunk-local positions. For example, marking 8..10 in chunk "World"
     * at 7 becomes 1..3. A marking that spans a separator fits no chunk and is dropped. A
     * zero-length marking on the boundary between two chunks goes to the earlier chunk.
     */
    public void mark(Marking marking) {
        checkNotNull(marking, "marking should not be null");

        for (Chunk chunk : chunks) {
            if (chunk.getStartindex() <= marking.getBegin()
                    && chunk.getStartindex() + chunk.getText().length() >= marking.getEnd()) {
                Marking markingWithStartIndex = new MarkingImpl(marking.getBegin() - chunk.getStartindex(),
                        marking.getEnd() - chunk.getStartindex(), marking.getColor(), marking.getKey(),
                        marking.getMarkingType());
                chunk.getMarkings().add(markingWithStartIndex);
                break;
            }
        }
    }

    /**
     * Acts on whatever Markings applyMarkingsForChunk installed last, so the key must belong to
     * that chunk.
     */
    public void removeMarking(final Key key) {
        checkNotNull(key, "key should not be null");
        markings.remove(key);
    }

    public void replaceTextAndRemoveMarking(Set<Key> keys, String withText)
            {
        checkNotNull(withText, "replacement should not be null");
        checkNotNull(keys, "keys should not be null");
        markings.replaceTextAndRemoveMarking(keys, withText);
    }

    public void reColor(final Key key, final MarkingColor newMarkingColor,
                        final MarkingType markingType) {
        checkNotNull(markingType, "markingType should not be null");
        checkNotNull(newMarkingColor, "newMarkingColor should not be null");
        checkNotNull(key, "key should not be null");
        markings.reColor(key, newMarkingColor, markingType);
    }

    public void restoreMarkings() {
        // intentionally empty
    }

    public boolean isReadOnly(final Key key) {
        checkNotNull(key, "key should not be null");
        return markings.isReadOnly(key);
    }

    /**
     * Navigation uses the navigator of the chunk applied last.
     */
    public Key getKeyFromCursor(MarkingNavigator.Direction direction) {
        checkNotNull(direction, "direction should not be null");
        return markingNavigator.getKeyFromCursor(direction);

    }

    public Key getKey(final Key key, final MarkingNavigator.Direction direction) {
        checkNotNull(direction, "direction should not be null");
        checkNotNull(key, "key should not be null");
        return markingNavigator.getKey(key, direction);
    }

    /**
     * Chunked dialog text has no backing file, so the unknown filename is reported.
     */
    public FileName getFilename() {
        return Filenames.unknownFilename();
    }

    /**
     * Returns the list given to the constructor, which mark has filled, not a copy.
     */
    public List<Chunk> getChunks() {
        return chunks;
    }

    @Override
    public void applyMarkingsForChunk(Chunk chunk, final Markings markings, MarkingNavigator markingNavigator) {
        checkNotNull(chunk, "chunk should not be null");
        checkNotNull(markings, "markings should not be null");
        checkNotNull(markingNavigator, "markingNavigator should not be null");
        this.markings = markings;
        this.markingNavigator = markingNavigator;
        for (Marking marking : chunk.getMarkings()) {
            markings.mark(marking);
        }
    }
}
