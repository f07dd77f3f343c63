/*
 * Stands in as the CheckResult for a check that was cancelled. It keeps only the source document
 * and reports isCancelled as true. It says no HTML, JSON, annotated XML or plain report exists,
 * and returns null for each of their URIs and for the report itself.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.server.CheckResult;

import java.net.URI;

/**
 * A marker class, used to represent a cancelled check.
 * 
 */
public class CancelledCheckResult implements CheckResult {

    /**
     * Handed back unchanged by getSourceDocument, the one getter here that returns caller data.
     */
    private final Document document;

    public CancelledCheckResult(Document document) {
        this.document = document;
    }

    @Override
    public boolean isCancelled() {

        return true;
    }

    @Override
    public boolean hasReport() {
        return false;
    }

    @Override
    public URI getReportUri() {
        return null;
    }

    @Override
    public Report getReport() {
        return null;
    }

    @Override
    public boolean hasAnnotatedXml() {
        return false;
    }

    @Override
    public URI getAnnotatedXmlUri() {
        return null;
    }

    @Override
    public Document getSourceDocument() {
        return document;
    }

    @Override
    public int getCheckId() {
        // A fixed sentinel rather than an id from a server, so every cancelled result reports the
        // same id.
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean hasJsonCheckReport() {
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
