/*
 * Server check result whose report and annotated XML are addressed by URL strings; the report is
 * fetched through the given HttpClient only when getReport is called. A report or annotated XML
 * counts as present only when the check was not cancelled and its URL is non-empty. URL strings
 * are parsed into URIs on each getter call, so a malformed one raises SdkRuntimeException at that
 * point rather than at construction. JSON and HTML reports are absent here, and CheckResultV5Based
 * overrides those four methods.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.HttpClient;
import belrotia.MapFactory;
import belrotia.Strings;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.core.report.ReportProxy;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Set;

/**
 * This {@link CheckResult} implementation returns the materials of the specified files via HTTP directly from the
 * server.
 * <p>
 * If the server is not accessible from the client due to network issues, an exception is raised.
 */
public class CheckResultV4Based implements CheckResult {

    private final Document document;

    private final boolean isCancelled;

    private final Set<TermStatus> checkedTermStates;

    private final String checkReportXmlUrl;

    private final String annotatedInputXmlUrl;

    private final HttpClient httpClient;

    /**
     * Per-flag-type report URIs passed on to ReportProxy; the public constructor supplies an empty
     * map.
     */
    private final Map<FlagType, URI> reportUriMapping;

    private final int checkId;

    /**
     * Protected, so only subclasses and this package can set the report URI mapping; no argument
     * is null-checked here.
     */
    protected CheckResultV4Based(
            final Document document, final Set<TermStatus> checkedTermStates, final boolean isCancelled,
            final String checkReportXmlUrl, final String annotatedInputXmlUrl, final Map<FlagType, URI> reportUriMapping,
            final HttpClient httpClient, final int checkId) {

        this.document = document;
        this.checkedTermStates = checkedTermStates;
        this.isCancelled = isCancelled;
        this.checkReportXmlUrl = checkReportXmlUrl;
        this.annotatedInputXmlUrl = annotatedInputXmlUrl;
        this.reportUriMapping = reportUriMapping;
        this.httpClient = httpClient;
        this.checkId = checkId;
    }

    public CheckResultV4Based(
            final Document document, final Set<TermStatus> checkedTermStates, final boolean isCancelled,
            final String checkReportXmlUrl, final String annotatedInputXmlUrl, final HttpClient httpClient, final int checkId) {

        // Uses an empty URI mapping, so a version-4 result carries no per-flag report locations.
        this(document, checkedTermStates, isCancelled, checkReportXmlUrl, annotatedInputXmlUrl, MapFactory.<FlagType, URI> emptyMap(),
                        httpClient, checkId);
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public boolean hasReport() {
        return !isCancelled && !Strings.isEmpty(checkReportXmlUrl);
    }

    @Override
    public URI getReportUri() {
        // Parses without consulting hasReport, so a cancelled result still returns its URI when
        // the string is well formed.
        try {
            return new URI(checkReportXmlUrl);
        } catch (final URISyntaxException e) {
            throw new SdkRuntimeException("Malformed check report url. " + e.getMessage(), e);
        }
    }

    @Override
    public Report getReport() {
        // Guards with the same cancelled-or-empty rule, so a cancelled result or one with an empty
        // URL throws here instead of building a proxy.
        if (!hasReport()) {
            throw new SdkRuntimeException(
                            "There is no report for this check result. Please call hasReport() before accessing the result to avoid this exception.");
        }
        // The proxy receives the HTTP client, the parsed report URI, the document, the checked
        // term states and the per-flag URI map.
        return ReportProxy.create(httpClient, getReportUri(), document, checkedTermStates, reportUriMapping);
    }

    @Override
    public boolean hasAnnotatedXml() {
        return !isCancelled && !Strings.isEmpty(annotatedInputXmlUrl);
    }

    @Override
    public URI getAnnotatedXmlUri() {
        try {
            return new URI(annotatedInputXmlUrl);
        } catch (final URISyntaxException e) {
            throw new SdkRuntimeException("Malformed annotated xml report url. " + e.getMessage(), e);
        }
    }

    @Override
    public Document getSourceDocument() {
        return document;
    }

    @Override
    public int getCheckId() {
        return checkId;
    }

	@Override
	public boolean hasJsonCheckReport() {
		// A version-4 result carries no JSON or HTML report; the matching URI getters return null.
		return false;
	}

	@Override
	public URI getJsonCheckReportUri() {
		return null;
	}

	@Override
	public URI getHtmlCheckReportUri() {
		return null;
	}

	@Override
	public boolean hasHtmlCheckReport() {
		return false;
	}
}
