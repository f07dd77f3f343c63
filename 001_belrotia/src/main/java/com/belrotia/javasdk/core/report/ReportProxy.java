/*
 * Wraps a parsed checking report as a Report. Both static create methods get the report text, one
 * from a string and one from an HTTP response, and pass the stream to createReport. createReport
 * parses it into a ReportPoJo and converts each raw flag through FlagConverter, using the checked
 * document. The resulting ReportProxy answers most queries by reading the parsed object. The
 * converted flag list, the requested term states and the per-flag-type report links are fixed at
 * construction and handed to ReportSummaryImpl whenever a summary is requested.
 */
package com.belrotia.javasdk.core.report;

import belrotia.Encodings;
import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.HttpClient;
import belrotia.HttpRequest;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.CheckingInformation;
import com.belrotia.javasdk.api.report.CheckingScope;
import com.belrotia.javasdk.api.report.DocumentStatus;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.ReportSummary;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.reportpojo.FlagPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.ReportException;
import com.belrotia.javasdk.core.internal.reportpojo.ReportPoJo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

public class ReportProxy implements Report {
    private final ReportPoJo reportPoJo;
    private final List<Flag> flags;
    private final Set<TermStatus> checkedTermStates;
    /**
     * Links to detailed reports, keyed by flag type; used only for summary links, and empty when
     * the report was built from a string.
     */
    private final Map<FlagType, URI> reportUriMapping;

    /**
     * Package-private, so callers go through the create methods. All four arguments are required,
     * and the collections are stored as given, so later changes the caller makes to them show
     * through.
     */
    ReportProxy(final ReportPoJo reportPoJo, final List<Flag> flags, final Set<TermStatus> checkedTermStates, final Map<FlagType, URI> reportUriMapping) {
        Preconditions.checkNotNull(reportPoJo, "reportPoJo should not be null");
        Preconditions.checkNotNull(flags, "flags should not be null");
        Preconditions.checkNotNull(checkedTermStates, "checkedTermStates should not be null");
        Preconditions.checkNotNull(reportUriMapping, "reportUriMapping should not be null");

        this.reportPoJo = reportPoJo;
        this.flags = flags;
        this.checkedTermStates = checkedTermStates;
        this.reportUriMapping = reportUriMapping;
    }

    /**
     * Builds a report from text already in memory, turning it into bytes with Encodings.CHARSET.
     * Because the URI mapping is empty, only the SEO summary entry can carry a link, since that
     * link comes from the report itself. A ReportException from parsing is rethrown unchecked as
     * SdkRuntimeException.
     */
    public static Report create(final String checkReportContents, final Document doc, final Set<TermStatus> checkedTermStatuses) {
        final InputStream inputStream = new ByteArrayInputStream(checkReportContents.getBytes(Encodings.CHARSET));
        try {
            return createReport(inputStream, doc, checkedTermStatuses, MapFactory.<FlagType, URI>newMap());
        } catch (final ReportException e) {
            throw new SdkRuntimeException(e);
        } finally {
            // The close runs after both success and a parse failure. A failed close is only logged
            // at debug level, so it neither replaces the returned report nor hides the original
            // exception.
            try {
                inputStream.close();
            } catch (final IOException e) {
                getLogger().debug("Could not close stream from check reportPoJo contents", e);
            }
        }
    }

    /**
     * Fetches the report from reportUri with the given client and parses the response body.
     * Without a client no request is made, and the shared Report.NULL is returned instead.
     * Malformed URL, parse and I/O failures are all rethrown as SdkRuntimeException.
     */
    public static Report create(final HttpClient httpClient,
                                final URI reportUri,
                                final Document document,
                                final Set<TermStatus> checkedTermStates,
                                final Map<FlagType, URI> reportUriMapping) {
        try {
            if (httpClient != null) {
                final InputStream inputStream = httpClient.execute(new HttpRequest(reportUri)).getEntity().getContent();
                return createReport(inputStream, document, checkedTermStates, reportUriMapping);
            }
            return Report.NULL;
        } catch (final MalformedURLException e) {
            throw new SdkRuntimeException(e);
        } catch (final ReportException e) {
            throw new SdkRuntimeException(e);
        } catch (final IOException e) {
            throw new SdkRuntimeException(e);
        }
    }

    /**
     * Parses the whole stream first, then converts the raw flags one by one in the order the
     * parsed report lists them. Any ReportException propagates to the create methods, which wrap
     * it.
     */
    private static Report createReport(final InputStream inputStream, final Document document, final Set<TermStatus> checkedTermStates, final Map<FlagType, URI> reportUriMapping) throws ReportException {
        final ReportPoJo reportPoJo = new ReportPoJo(inputStream);
        final List<Flag> flags = ListFactory.newList();
        for (final FlagPoJo flagPoJo : reportPoJo.getFlags()) {
            final FlagConverter captureFlagConverter = new FlagConverter(flagPoJo, document);
            flags.add(captureFlagConverter.convertFlag());
        }

        return new ReportProxy(reportPoJo, flags, checkedTermStates, reportUriMapping);
    }

    @Override
    public List<Flag> getFlags() {
        return flags;
    }

    @Override
    public CheckingScope getCheckingScope() {
        // A new scope object is built on every call from the parsed word and sentence counts.
        return new CheckingScopeImpl(reportPoJo.getWordCount(), reportPoJo.getSentenceCount());
    }

    @Override
    public int getCheckingScore() {
        return reportPoJo.getScore();
    }

    @Override
    public Map<String, String> getMetaInformation() {
        return reportPoJo.getMetaInformation();
    }


    @Override
    public DocumentStatus getDocumentStatus() {
        // Matching is exact and case-sensitive. "red" gives RED, "yellow" gives YELLOW, and every
        // other value, including "green", an unknown word or a different letter case, gives GREEN.
        final String status = reportPoJo.getDocumentStatus();
        if (status.equals("red")) {
            return DocumentStatus.RED;
        }

        if (status.equals("yellow")) {
            return DocumentStatus.YELLOW;
        }

        return DocumentStatus.GREEN;
    }

    @Override
    public String toString() {
        // Renders a plain-text report in this order: a header, the document name, the raw status
        // string and the score, the per-category counts, and then the converted flags numbered
        // from 1.
        final StringBuilder sb = new StringBuilder();
        sb.append("---------------------------\n");
        sb.append("Belrotia Checking ReportPoJo\n");
        sb.append("---------------------------\n\n");

        sb.append("Document:       " + reportPoJo.getDocumentFilename() + "\n");
        sb.append("Status:         " + reportPoJo.getDocumentStatus() + "\n");
        sb.append("Score:          " + reportPoJo.getScore() + "\n\n");

        sb.append("Overview       \n");
        sb.append("\u00AF \u00AF \u00AF \u00AF\n");
        sb.append("Spelling:       " + reportPoJo.getSpellingErrorsCount() + "\n");
        sb.append("Grammar:        " + reportPoJo.getGrammarErrorsCount() + "\n");
        sb.append("Style:          " + reportPoJo.getStyleErrorsCount() + "\n");
        sb.append("Terminology:    " + reportPoJo.getDeprecatedTermsCount() + "\n");
        sb.append("Admitted Terms: " + reportPoJo.getAmittedTermsCount() + "\n");
        sb.append("Reuse:          " + reportPoJo.getReuseErrorCount() + "\n");
        sb.append("SEO:          " + reportPoJo.getSeoFlagCount() + "\n\n\n");

        // The details section is omitted entirely when there are no flags.
        if (flags.size() > 0) {
            sb.append("FlagPoJo Details:\n");
            int counter = 1;
            for (final Flag flag : flags) {
                final String flagString = flag.toString();
                sb.append((counter++) + ") " + (flagString.length() > 250 ? (flagString.substring(0, 199) + "...") : flagString) + "\n");
            }
        }
        return sb.toString();
    }

    @Override
    public CheckingInformation getCheckingInformation() {
        // Only the start and end times are carried over, and a new object is built on each call.
        return new CheckingInformationImpl()
                .withCheckStartTime(reportPoJo.getCheckStartTime())
                .withCheckEndTime(reportPoJo.getCheckEndTime());
    }

    @Override
    public ReportSummary getSummary() {
        // The summary is rebuilt from the parsed report on every call, so repeated calls return
        // distinct objects.
        return ReportSummaryImpl.create(reportPoJo, checkedTermStates, reportUriMapping);
    }

    @Override
    public boolean isAdmittedTermNameCustomized() {
        return reportPoJo.isAdmittedTermNameCustomized();
    }

    @Override
    public String getCustomizedAdmittedTermName() {
        return reportPoJo.getCustomizedAdmittedTermName();
    }

    public static Log getLogger() {
        // The logger is looked up on each call rather than cached, so it comes from whatever
        // logger factory BelrotiaFactoryInstantiator returns at that moment.
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ReportProxy.class);
    }

    @Override
    public String getQualityStatus() {
        return reportPoJo.getQualityStatus();
    }

    @Override
    public int getQualityScore() {
        return reportPoJo.getQualityScore();
    }
}
