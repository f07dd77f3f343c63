/*
 * Classifies report flags into the marking categories the GUI works with, pairing each constant
 * with a flag type, an optional term status and an optional extraction status.
 * getMarkingTypeForFlags reduces a set of flags to MULTI, to NULL, or to the single flag's
 * category. getMarkingTypeForFlag takes the term status from a TermFlag and the extraction status
 * from an ExtractionFlag, then passes all three values to getMarkingType, which scans the
 * constants for an exact match. ACTIVE, MULTI and NULL carry no flag data and are tested by
 * identity in isActive and isMulti.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.report.ExtractionFlag;
import com.belrotia.javasdk.api.report.ExtractionStatus;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.TermFlag;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Iterator;
import java.util.Set;

public enum MarkingType {
    /**
     * Each triple must be unique for getMarkingType to find its constant. ACTIVE, MULTI and NULL
     * share the all-null triple, so a lookup with three nulls returns ACTIVE, which is declared
     * first.
     */
    ACTIVE(null, null, null), MULTI(null, null, null), REUSE(FlagType.REUSE, null, null), SPELLING(
            FlagType.SPELLING, null, null), STYLE(FlagType.STYLE, null, null), GRAMMAR(
            FlagType.GRAMMAR, null, null), TERMCANDIDATE(FlagType.TERMCANDIDATE, null,
            null), ADMITTED(FlagType.TERM, TermStatus.ADMITTED, null), DEPRECATED(
            FlagType.TERM, TermStatus.DEPRECATED, null), VALID(FlagType.TERM, TermStatus.VALID,
            null), EXTRACTION_INCLUDE(FlagType.EXTRACTION, null, ExtractionStatus.INCLUDE), EXTRACTION_EXCLUDE(
            FlagType.EXTRACTION, null, ExtractionStatus.EXCLUDED), EXTRACTION_SENTENCE_BREAK(
            FlagType.EXTRACTION, null, ExtractionStatus.SENTENCE_BREAK), SEO(FlagType.SEO, null,
            null), NULL(null, null, null);
    private FlagType flagType;
    private TermStatus termStatus;
    private final ExtractionStatus extractionStatus;

    MarkingType(final FlagType flagType, final TermStatus termStatus,
            final ExtractionStatus extractionStatus) {
        this.flagType = flagType;
        this.termStatus = termStatus;
        this.extractionStatus = extractionStatus;
    }

    public FlagType getFlagType() {
        return this.flagType;
    }

    public TermStatus getTermStatus() {
        return this.termStatus;
    }

    public boolean isActive() {
        return this == ACTIVE;
    }

    public boolean isMulti() {
        return this == MULTI;
    }

    /**
     * A flag that is not a TermFlag yields null, which matches only constants without a term
     * status.
     */
    private static TermStatus getTermStatus(final Flag flag) {
        if (!TermFlag.class.isInstance(flag)) {
            return null;
        }
        final TermFlag termFlag = (TermFlag) flag;
        return termFlag.getTermStatus();
    }

    /**
     * Example: a TermFlag of type TERM with status DEPRECATED maps to DEPRECATED. A TERM flag that
     * is not a TermFlag gets a null status, matches no constant and falls back to NULL.
     */
    public static MarkingType getMarkingTypeForFlag(final Flag flag) {
        Preconditions.checkNotNull(flag, "flag should not be null");
        final FlagType flagType = flag.getType();
        final TermStatus termStatus = getTermStatus(flag);
        final ExtractionStatus extractionStatus = getExtractionStatus(flag);
        return getMarkingType(flagType, termStatus, extractionStatus);
    }

    private static ExtractionStatus getExtractionStatus(final Flag flag) {
        if (!ExtractionFlag.class.isInstance(flag)) {
            return null;
        }
        final ExtractionFlag extractionFlag = (ExtractionFlag) flag;
        return extractionFlag.getExtractionStatus();
    }

    public static MarkingType getMarkingType(final FlagType flagType, final TermStatus termStatus,
            final ExtractionStatus extractionStatus) {

        // Compares by identity in declaration order and returns the first constant whose three
        // values all equal the arguments.
        for (final MarkingType markingType : MarkingType.values()) {
            if ((markingType.getFlagType() == flagType)
                    && (markingType.getTermStatus() == termStatus)
                    && (markingType.getExtractionStatus() == extractionStatus)) {
                return markingType;
            }
        }
        return NULL;
    }

    public static MarkingType getMarkingTypeForFlags(final Set<Flag> flagsForKey) {
        Preconditions.checkNotNull(flagsForKey, "flagsForKey should not be null");

        // Two or more flags on one key are shown as MULTI whatever their types; an empty set falls
        // through to NULL.
        if (flagsForKey.size() > 1) {
            return MarkingType.MULTI;
        }
        if (flagsForKey.size() == 1) {
            final Iterator<Flag> iterator = flagsForKey.iterator();
            if (iterator.hasNext()) {
                final Flag flag = iterator.next();
                return getMarkingTypeForFlag(flag);
            }
        }
        return NULL;

    }

    public ExtractionStatus getExtractionStatus() {
        return this.extractionStatus;
    }
}
