package com.belrotia.javasdk.api.report;

/**
 * The rows of a report summary: a flag type, for terms together with the term status.
 */
public enum ReportSummaryFlagType {
    /**
     * Every FlagType except EXTRACTION has at least one row. EXTRACTION flags have none.
     */
    SPELLING(FlagType.SPELLING, null),
    GRAMMAR(FlagType.GRAMMAR, null),
    STYLE(FlagType.STYLE, null),
    REUSE(FlagType.REUSE, null),
    SEO(FlagType.SEO, null),
    TERMCANDIDATE(FlagType.TERMCANDIDATE, null),
    /**
     * Term rows split FlagType.TERM by status. All other rows carry a null term status.
     */
    VALID(FlagType.TERM, TermStatus.VALID),
    ADMITTED(FlagType.TERM, TermStatus.ADMITTED),
    DEPRECATED(FlagType.TERM, TermStatus.DEPRECATED);

    private final FlagType flagType;
    private final TermStatus termStatus;

    ReportSummaryFlagType(FlagType flagType, TermStatus termStatus) {
        this.flagType = flagType;
        this.termStatus = termStatus;
    }

    public FlagType getFlagType() {
        return flagType;
    }

    /**
     * @return the term status, or null for types that are no terms
     */
    public TermStatus getTermStatus() {
        return termStatus;
    }
}
