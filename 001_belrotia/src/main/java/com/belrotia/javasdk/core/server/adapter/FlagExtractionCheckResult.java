/*
 * Builds, on request, a report with one extraction flag for each non-empty token of the document
 * text. ControlCharacterTokenizerScanner splits the text and calls back with each token, its
 * offset in the extracted text and its extraction status. Each token's range is then mapped back
 * to the original document through getOriginalOffset. All other report data comes from
 * Report.NULL, and the result has no report URI, annotated XML, JSON report or HTML report.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.CheckingInformation;
import com.belrotia.javasdk.api.report.CheckingScope;
import com.belrotia.javasdk.api.report.DocumentStatus;
import com.belrotia.javasdk.api.report.ExtractionStatus;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.ReportSummary;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.report.ExtractionFlagImpl;
import com.belrotia.javasdk.core.report.PartOfTextImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The result of a {@link FlagExtractionCheck}: one extraction flag per part of the extracted text, at its position in
 * the original document.
 */
public class FlagExtractionCheckResult implements CheckResult {

    private final CheckInformation checkInformation;

    public FlagExtractionCheckResult(final CheckInformation checkInformation) {
        Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
        this.checkInformation = checkInformation;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean hasReport() {
        // Always true, since the report is computed locally from the document rather than fetched.
        return true;
    }

    @Override
    public URI getReportUri() {
        return null;
    }

    @Override
    public Report getReport() {
        final Document document = checkInformation.getDocument();
        // Filled by the anonymous callback below, which can reach it only because it is final.
        final List<Flag> flags = new ArrayList<Flag>();
        new ControlCharacterTokenizerScanner(document.getText()).scan(new ControlCharacterTokenizerScanner.ControlCharacterTokenizerScannerCallback() {
            @Override
            public void handleToken(final String token, final int offset, final ExtractionStatus extractionStatus) {
                // Empty tokens are skipped: with length zero, the end computation below would map
                // offset - 1 and could give a range that ends before it begins.
                if (token.isEmpty()) {
                    return;
                }
                final int begin = document.getOriginalOffset(offset);
                // The last character, not the one past it, is mapped and 1 is added, so the end
                // stays exclusive even where the original document has extra characters after the
                // token. Example: token "ab" at extracted offset 10, whose characters map to 40
                // and 41, gives begin 40 and end 42.
                final int end = document.getOriginalOffset(offset + token.length() - 1) + 1;
                // Each flag gets the begin and end in the original document as well as the token's
                // offset in the extracted text.
                flags.add(new ExtractionFlagImpl(extractionStatus, new PartOfTextImpl(token, begin, end, offset)));
            }
        });
        // A new list and report on each call, so repeated calls scan the text again.
        return new ExtractionReport(flags);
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
        return checkInformation.getDocument();
    }

    @Override
    public int getCheckId() {
        // -1, as in FlagExtractionCheck: there is no server check to refer to.
        return -1;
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

    /** A report of extraction flags only; everything else is that of {@link Report#NULL}. */
    private static final class ExtractionReport implements Report {
        private final List<Flag> flags;

        ExtractionReport(final List<Flag> flags) {
            this.flags = flags;
        }

        @Override
        public List<Flag> getFlags() {
            return flags;
        }

        @Override
        public CheckingScope getCheckingScope() {
            // Every member except getFlags delegates to Report.NULL, so this report differs from
            // the empty report only in its flags.
            return NULL.getCheckingScope();
        }

        @Override
        public int getCheckingScore() {
            return NULL.getCheckingScore();
        }

        @Override
        public Map<String, String> getMetaInformation() {
            return NULL.getMetaInformation();
        }

        @Override
        public DocumentStatus getDocumentStatus() {
            return NULL.getDocumentStatus();
        }

        @Override
        public CheckingInformation getCheckingInformation() {
            return NULL.getCheckingInformation();
        }

        @Override
        public ReportSummary getSummary() {
            return NULL.getSummary();
        }

        @Override
        public boolean isAdmittedTermNameCustomized() {
            return NULL.isAdmittedTermNameCustomized();
        }

        @Override
        public String getCustomizedAdmittedTermName() {
            return NULL.getCustomizedAdmittedTermName();
        }

        @Override
        public String getQualityStatus() {
            return NULL.getQualityStatus();
        }

        @Override
        public int getQualityScore() {
            return NULL.getQualityScore();
        }
    }
}
