/*
 * Builds a per-category summary of a parsed report. create fills one FlagSummary for each of nine
 * categories, recording whether that check ran, how many flags it found and an optional link to a
 * detailed report. The result can then be read by type, as a read-only map or as a total count.
 * Links for most categories come from the caller's flag-type mapping, while the SEO link is parsed
 * from a URL carried in the report itself.
 */
package com.belrotia.javasdk.core.report;

import belrotia.MapFactory;
import java.util.Optional;
import belrotia.Strings;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.FlagSummary;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.ReportSummary;
import com.belrotia.javasdk.api.report.ReportSummaryFlagType;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.reportpojo.ReportPoJo;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

class ReportSummaryImpl implements ReportSummary {

    private static final Log LOG = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ReportSummary.class);

    /**
     * Filled only by create; no other method here writes to it.
     */
    private final Map<ReportSummaryFlagType, FlagSummary> summary = MapFactory.newMap();

    @Override
    public FlagSummary getFlagSummary(final ReportSummaryFlagType type) {
        // Returns null for any type that create did not put into the map.
        Preconditions.checkNotNull(type, "defailedFlagType should not be null");
        return summary.get(type);
    }

    @Override
    public Map<ReportSummaryFlagType, FlagSummary> asMap() {
        // Callers get a read-only view of this map rather than a copy.
        return Collections.unmodifiableMap(summary);
    }

    /**
     * reportUriMapping is not null-checked here; it is read once for each category whose link
     * comes from the mapping.
     */
    static ReportSummary create(final ReportPoJo reportPoJo, final Set<TermStatus> checkedTermStates, final Map<FlagType, URI> reportUriMapping) {
        Preconditions.checkNotNull(reportPoJo, "report should not be null");
        Preconditions.checkNotNull(checkedTermStates, "checkedTermStates should not be null");
        final ReportSummaryImpl reportSummary = new ReportSummaryImpl();
        reportSummary.summary.put(ReportSummaryFlagType.SPELLING,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckSpelling())
                        .withCount(reportPoJo.getSpellingErrorsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.SPELLING, reportUriMapping)));
        reportSummary.summary.put(ReportSummaryFlagType.STYLE,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckStyle())
                        .withCount(reportPoJo.getStyleErrorsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.STYLE, reportUriMapping)));
        reportSummary.summary.put(ReportSummaryFlagType.GRAMMAR,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckGrammar())
                        .withCount(reportPoJo.getGrammarErrorsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.GRAMMAR, reportUriMapping)));
        // The SEO link is resolved before its entry is built. An empty or invalid URL just leaves
        // the link empty.
        final Optional<URI> seoReportUrl = getSeoReportUri(reportPoJo);
        reportSummary.summary.put(ReportSummaryFlagType.SEO,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isSeo())
                        .withCount(reportPoJo.getSeoFlagCount())
                        .withReportLink(seoReportUrl));
        reportSummary.summary.put(ReportSummaryFlagType.REUSE,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckReuse())
                        .withCount(reportPoJo.getReuseErrorCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.REUSE, reportUriMapping)));
        reportSummary.summary.put(ReportSummaryFlagType.TERMCANDIDATE,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isTermHarvesting())
                        .withCount(reportPoJo.getHarvestedTermsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.TERMCANDIDATE, reportUriMapping)));
        // The three term categories count as checked only when terminology checking ran and the
        // caller asked for that term status. For example, with terminology on and only DEPRECATED
        // requested, DEPRECATED is checked while ADMITTED and VALID are not, though their counts
        // are still filled in.
        reportSummary.summary.put(ReportSummaryFlagType.ADMITTED,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckTerminology() && checkedTermStates.contains(TermStatus.ADMITTED))
                        .withCount(reportPoJo.getAmittedTermsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.ADMITTED, reportUriMapping)));
        reportSummary.summary.put(ReportSummaryFlagType.DEPRECATED,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckTerminology() && checkedTermStates.contains(TermStatus.DEPRECATED))
                        .withCount(reportPoJo.getDeprecatedTermsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.DEPRECATED, reportUriMapping)));
        reportSummary.summary.put(ReportSummaryFlagType.VALID,
                new FlagSummaryImpl()
                        .withChecked(reportPoJo.isCheckTerminology() && checkedTermStates.contains(TermStatus.VALID))
                        .withCount(reportPoJo.getValidTermsCount())
                        .withReportLink(getReportUrl(ReportSummaryFlagType.VALID, reportUriMapping)));
        return reportSummary;
    }

    /**
     * Looks up the category's underlying FlagType, so any categories that map to the same FlagType
     * get the same link.
     */
    private static Optional<URI> getReportUrl(final ReportSummaryFlagType type, final Map<FlagType, URI> reportUriMapping) {
        if (reportUriMapping.containsKey(type.getFlagType())) {
            return Optional.of(reportUriMapping.get(type.getFlagType()));
        } else {
            return Optional.empty();
        }
    }

    private static Optional<URI> getSeoReportUri(final ReportPoJo reportPoJo) {
        final String seoReportUrlString = reportPoJo.getSeoReportUrl();
        // An empty URL in the report means there is no SEO report to link to.
        if (Strings.isEmpty(seoReportUrlString)) {
            return Optional.empty();
        }
        try {
            return Optional.of(new URI(seoReportUrlString));
        } catch (final URISyntaxException e) {
            // An unparsable URL is logged and treated as absent, so one bad value does not stop
            // the summary from being built.
            LOG.error(String.format("URI %s is invalid because of %s. Ignoring invalid URI.", seoReportUrlString, e.getMessage()));
            return Optional.empty();
        }
    }

    @Override
    public int getTotalFlagCount() {
        // Adds the counts of every entry whether or not that category was checked, so unchecked
        // categories still contribute their counts.
        int count = 0;
        for (final FlagSummary flagSummary : summary.values()) {
            count += flagSummary.getCount();
        }
        return count;
    }
}
