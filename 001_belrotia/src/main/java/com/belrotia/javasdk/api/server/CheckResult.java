package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.Report;

import java.net.URI;

/**
 * The result of a check: the report and where the server keeps its other forms.
 */
public interface CheckResult {
    int getCheckId();

    Document getSourceDocument();

    /**
     * Each result form pairs a has-method with a getter.
     */
    boolean isCancelled();

    /**
     * Ask hasReport before getReport. Ask the other has-methods before their getters in the same
     * way.
     */
    boolean hasReport();

    Report getReport();

    URI getReportUri();

    boolean hasAnnotatedXml();

    URI getAnnotatedXmlUri();

    boolean hasHtmlCheckReport();

    URI getHtmlCheckReportUri();

    boolean hasJsonCheckReport();

    URI getJsonCheckReportUri();
}
