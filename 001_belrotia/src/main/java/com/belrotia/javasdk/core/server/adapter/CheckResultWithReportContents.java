/*
 * Check result that holds the check report text itself, so getReport builds the report from that
 * text instead of downloading it. The report, annotated XML, JSON and HTML each count as available
 * only when the result is not cancelled and the matching value is non-null; an empty string still
 * counts. URL strings are kept as given and parsed by toUri on each getter call.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.core.report.ReportProxy;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;

/**
 * This {@link CheckResult} implementation takes the check report contents directly.
 */
public class CheckResultWithReportContents implements CheckResult {

  private final Document doc;

  private final boolean cancelled;

  /**
   * Report text handed to ReportProxy; its presence, not checkReportUrl, decides hasReport.
   */
  private final String checkReportContents;

  private final Set<TermStatus> termStatus;

  private final String checkReportUrl;

  private final String annotatedReportUrl;

  private final int checkId;

  private String checkReportJsonUrl;

  private String checkReportHtmlUrl;

  public CheckResultWithReportContents(final Document doc,
                                       final Set<TermStatus> termStatus,
                                       final boolean cancelled,
                                       final String checkReportContents,
                                       final String checkReportUrl,
                                       final String annotatedReportUrl,
                                       final int checkId,
                                       final String checkReportJsonUrl,
                                       final String checkReportHtmlUrl) {

    this.doc = doc;
    this.termStatus = termStatus;
    this.cancelled = cancelled;
    this.checkReportContents = checkReportContents;
    this.checkReportUrl = checkReportUrl;
    this.annotatedReportUrl = annotatedReportUrl;
    this.checkId = checkId;
    this.checkReportJsonUrl = checkReportJsonUrl;
    this.checkReportHtmlUrl = checkReportHtmlUrl;
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public boolean hasReport() {
    // Only the contents matter here, so hasReport can be true while checkReportUrl is null.
    return !cancelled && checkReportContents != null;
  }

  @Override
  public URI getReportUri() {
    return toUri(checkReportUrl);
  }

  @Override
  public Report getReport() {
    // Builds the report from the stored text, document and term states without consulting
    // hasReport.
    return ReportProxy.create(checkReportContents, doc, termStatus);
  }

  @Override
  public boolean hasAnnotatedXml() {
    return !cancelled && annotatedReportUrl != null;
  }

  @Override
  public URI getAnnotatedXmlUri() {
    return toUri(annotatedReportUrl);
  }

  @Override
  public Document getSourceDocument() {
    return doc;
  }

  /**
   * Wraps URISyntaxException in SdkRuntimeException. new URI throws NullPointerException for a
   * null string, so callers check the matching has method first.
   */
  private static URI toUri(final String checkResultUri) {
    try {
      return new URI(checkResultUri);
    } catch (final URISyntaxException e) {
      throw new SdkRuntimeException(e);
    }
  }

  @Override
  public int getCheckId() {
    return checkId;
  }

  @Override
  public boolean hasJsonCheckReport() {
    // Only null counts as absent here, whereas CheckResultV5Based also treats an empty URL as
    // absent.
    return !cancelled && checkReportJsonUrl != null;
  }

  @Override
  public URI getJsonCheckReportUri() {
    return toUri(checkReportJsonUrl);
  }

  @Override
  public URI getHtmlCheckReportUri() {
    return toUri(this.checkReportHtmlUrl);
  }

  @Override
  public boolean hasHtmlCheckReport() {
    // Follows the same rule as JSON: a non-null HTML URL on a non-cancelled result counts, even
    // when it is empty.
    return !cancelled && this.checkReportHtmlUrl != null;
  }
}
