/*
 * Extends the URL-based result with optional JSON and HTML report URLs. A format counts as present
 * only when the second constructor received a non-empty URL for it; otherwise its URI getter
 * returns null instead of throwing. A result made with the first constructor behaves like
 * CheckResultV4Based with a per-flag URI map and has neither format.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.HttpClient;
import belrotia.Strings;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.TermStatus;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Set;

/**
 * This {@link com.belrotia.javasdk.api.server.CheckResult} implementation returns the materials of the specified
 * files via HTTP directly from the server.
 * <p>
 * If the server is not accessible from the client due to network issues, an exception is raised.
 */
public class CheckResultV5Based extends CheckResultV4Based {

    /**
     * Set only by the second constructor, from the JSON URL; the default false covers the first
     * constructor, which sets no URL.
     */
    private boolean isJsonCheckReport = false ;
    private String checkReportJsonUrl;

    private boolean isHtmlCheckReport = false;
    private String checkReportHtmlUrl;

    public CheckResultV5Based(
            final Document document, final Set<TermStatus> checkedTermStates, final boolean isCancelled,
            final String checkReportXmlUrl, final String annotatedInputXmlUrl, final Map<FlagType, URI> reportUris,
            final HttpClient httpClient, final int checkId) {

        super(document, checkedTermStates, isCancelled, checkReportXmlUrl, annotatedInputXmlUrl, reportUris, httpClient, checkId);
    }

    public CheckResultV5Based(
            final Document document, final Set<TermStatus> checkedTermStates, final boolean isCancelled,
            final String checkReportXmlUrl, final String checkReportJsonUrl, final String annotatedInputXmlUrl,
            final String checkReportHtmlUrl, final Map<FlagType, URI> reportUris, final HttpClient httpClient, final int checkId) {

        // Chains to the first constructor, then records each extra URL. For example, a JSON URL of
        // "" leaves hasJsonCheckReport false, while a non-empty HTML URL makes hasHtmlCheckReport
        // true.
        this(document, checkedTermStates, isCancelled, checkReportXmlUrl, annotatedInputXmlUrl, reportUris, httpClient, checkId);
        this.checkReportJsonUrl = checkReportJsonUrl;
        if (!Strings.isEmpty(this.checkReportJsonUrl)) {
            this.isJsonCheckReport = true;
        }

        this.checkReportHtmlUrl = checkReportHtmlUrl;
        if (!Strings.isEmpty(this.checkReportHtmlUrl)) {
            this.isHtmlCheckReport = true;
        }
    }

    @Override
	public URI getJsonCheckReportUri() {
    	// Unlike the XML report, this flag ignores cancellation: a cancelled result that was given
    	// a JSON URL still returns it.
    	if (this.isJsonCheckReport) {
	    	try {
	    		return new URI(checkReportJsonUrl);
	    	} catch (final URISyntaxException e) {
	    		throw new SdkRuntimeException("Malformed json check report url. " + e.getMessage(), e);
	    	}
    	} else {
    		return null;
    	}
    }

	@Override
	public boolean hasJsonCheckReport() {
		return isJsonCheckReport;
	}

	@Override
	public boolean hasHtmlCheckReport() {
		return isHtmlCheckReport;
	}

	@Override
	public URI getHtmlCheckReportUri() {
		// A malformed URL is only detected here, when the URI is requested, not in the
		// constructor.
		if (this.isHtmlCheckReport) {
			try {
				return new URI(checkReportHtmlUrl);
			} catch (final URISyntaxException e) {
				throw new SdkRuntimeException("Malformed html check report url. " + e.getMessage(), e);
			}
		} else {
			return null;
		}
    }
}
