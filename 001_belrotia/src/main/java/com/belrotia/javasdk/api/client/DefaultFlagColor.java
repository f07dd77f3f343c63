/*
 * Table of default marking colours, one constant per kind of marking, keyed by a flag type plus an
 * optional term status or extraction status. The static getColor scans the constants in
 * declaration order for an exact match on all three keys and falls back to white.
 */
package com.belrotia.javasdk.api.client;

import com.belrotia.javasdk.api.report.ExtractionStatus;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.TermStatus;

/**
 * The default colour of each kind of marking.
 */
public enum DefaultFlagColor {
    /**
     * ACTIVE and MULTI_MASK have no flag type, so the static lookup skips them; their colours are
     * reached only through the constant's own getColor.
     */
    ACTIVE(null, null, null, new MarkingColor(255, 255, 0)),
    MULTI_MASK(null, null, null, new MarkingColor(192, 192, 192)),
    SPELLING(FlagType.SPELLING, null, null, new MarkingColor(255, 153, 153)),
    GRAMMAR(FlagType.GRAMMAR, null, null, new MarkingColor(255, 204, 102)),
    STYLE(FlagType.STYLE, null, null, new MarkingColor(153, 204, 255)),
    REUSE(FlagType.REUSE, null, null, new MarkingColor(204, 153, 255)),
    SEO(FlagType.SEO, null, null, new MarkingColor(153, 255, 204)),
    TERMCANDIDATE(FlagType.TERMCANDIDATE, null, null, new MarkingColor(255, 255, 153)),
    VALID(FlagType.TERM, TermStatus.VALID, null, new MarkingColor(153, 255, 153)),
    ADMITTED(FlagType.TERM, TermStatus.ADMITTED, null, new MarkingColor(204, 255, 153)),
    DEPRECATED(FlagType.TERM, TermStatus.DEPRECATED, null, new MarkingColor(255, 153, 204)),
    EXTRACTION_INCLUDE(FlagType.EXTRACTION, null, ExtractionStatus.INCLUDE, new MarkingColor(204, 255, 204)),
    EXTRACTION_EXCLUDE(FlagType.EXTRACTION, null, ExtractionStatus.EXCLUDED, new MarkingColor(224, 224, 224)),
    EXTRACTION_SENTENCE_BREAK(FlagType.EXTRACTION, null, ExtractionStatus.SENTENCE_BREAK, new MarkingColor(153, 204, 204));

    private final FlagType flagType;
    private final TermStatus termStatus;
    private final ExtractionStatus extractionStatus;
    private final MarkingColor color;

    DefaultFlagColor(final FlagType flagType, final TermStatus termStatus, final ExtractionStatus extractionStatus,
            final MarkingColor color) {
        this.flagType = flagType;
        this.termStatus = termStatus;
        this.extractionStatus = extractionStatus;
        this.color = color;
    }

    public MarkingColor getColor() {
        return color;
    }

    /** The colour of flags of the type (and term or extraction status); white for a combination that has none. */
    public static MarkingColor getColor(final FlagType flagType, final TermStatus termStatus, final ExtractionStatus extractionStatus) {
        // All three keys must match, nulls included: (TERM, VALID, null) gives 153,255,153, while
        // (TERM, null, null) or (SPELLING, VALID, null) find no constant and give white.
        for (final DefaultFlagColor defaultFlagColor : values()) {
            if (defaultFlagColor.flagType != null && defaultFlagColor.flagType == flagType && defaultFlagColor.termStatus == termStatus
                    && defaultFlagColor.extractionStatus == extractionStatus) {
                return defaultFlagColor.color;
            }
        }
        // Also reached for a null flag type, because the first condition rejects every constant
        // with a null type.
        return MarkingColor.WHITE;
    }
}
