/*
 * Per-row flag summaries of a report, by lookup, as a map, and as a total.
 */
package com.belrotia.javasdk.api.report;

import java.util.Map;

public interface ReportSummary {

    FlagSummary getFlagSummary(ReportSummaryFlagType type);

    Map<ReportSummaryFlagType, FlagSummary> asMap();

    int getTotalFlagCount();
}
