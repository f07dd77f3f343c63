/*
 * Source of the text chunks the correction dialog steps through, and of the markings applied to
 * the displayed chunk.
 */
package com.belrotia.javasdk.gui.dialogs.correction;

import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.Markings;

import java.util.List;

public interface InlineCheckCallbackCorrectionProxy {
    List<Chunk> getChunks();

    void applyMarkingsForChunk(Chunk chunk, Markings markings, MarkingNavigator flagTextMarkingNavigator);
}
