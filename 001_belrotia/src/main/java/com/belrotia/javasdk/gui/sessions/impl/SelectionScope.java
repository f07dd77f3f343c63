/*
 * Maps how much of a document is selected to the scope used for extraction and to whether a
 * selection exists.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.validation.Preconditions;

public enum SelectionScope {
    /**
     * NONE still extracts the WHOLE document but reports no selection; only PART narrows
     * extraction to SELECTION.
     */
    WHOLE(ExtractionScope.WHOLE, true), NONE(ExtractionScope.WHOLE, false), PART(ExtractionScope.SELECTION, true);

    private final ExtractionScope extractionScope;
    private final boolean hasSelection;

    private SelectionScope(ExtractionScope extractionScope, boolean hasSelection) {
        Preconditions.checkNotNull(extractionScope, "extractionScope should not be null");
        this.extractionScope = extractionScope;
        this.hasSelection = hasSelection;
    }

    public ExtractionScope toExtractionScope() {
        return extractionScope;
    }

    public boolean hasSelection() {
        return hasSelection;
    }
}
