package com.belrotia.javasdk.api.server.adapter;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;

/**
 * The kind of a check: how urgent it is, which results the server should make and the meta information sent with it.
 */
public enum CheckType {
    /** A check the user waits for: report, HTML and JSON report. */
    INTERACTIVE(CheckPriority.INTERACTIVE, EnumSet.of(CheckResultType.REPORT, CheckResultType.HTML_REPORT, CheckResultType.JSON_REPORT)),
    /** The check on closing a document, for the server's statistics only: no result is asked for. */
    COMPARATIVE(CheckPriority.BACKGROUND, EnumSet.noneOf(CheckResultType.class)),
    /** A check that marks what the extraction includes and excludes. */
    FLAG_EXTRACTION(CheckPriority.INTERACTIVE, EnumSet.of(CheckResultType.REPORT));

    public enum CheckPriority {
        INTERACTIVE, BACKGROUND
    }

    public enum CheckResultType {
        REPORT, ANNOTATED_REPORT, HTML_REPORT, JSON_REPORT
    }

    private final CheckPriority priority;
    private final EnumSet<CheckResultType> resultTypes;

    CheckType(final CheckPriority priority, final EnumSet<CheckResultType> resultTypes) {
        this.priority = priority;
        this.resultTypes = resultTypes;
    }

    public CheckPriority getPriority() {
        return priority;
    }

    public EnumSet<CheckResultType> getResultTypes() {
        // A copy, so callers cannot change the set shared by the enum constant. The EnumSet
        // overload of copyOf also copies an empty set, such as COMPARATIVE's.
        return EnumSet.copyOf(resultTypes);
    }

    public Map<String, String> getMetaInfo() {
        // Empty for every type.
        return Collections.emptyMap();
    }
}
