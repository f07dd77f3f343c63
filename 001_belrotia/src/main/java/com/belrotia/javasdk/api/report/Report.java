/*
 * Gives read access to the results of a check: flags, a summary per flag type, timing, checked
 * scope, document status, meta information, admitted-term naming and scores. Callers holding
 * Report.NULL get an empty report instead of a null reference, so they can read it without special
 * cases, except for the check times.
 */
package com.belrotia.javasdk.api.report;

import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The check report of a document: its flags, counts, score and status.
 */
public interface Report {

    List<Flag> getFlags();

    ReportSummary getSummary();

    CheckingInformation getCheckingInformation();

    CheckingScope getCheckingScope();

    DocumentStatus getDocumentStatus();

    Map<String, String> getMetaInformation();

    String getCustomizedAdmittedTermName();

    boolean isAdmittedTermNameCustomized();

    String getQualityStatus();

    int getQualityScore();

    int getCheckingScore();

    /**
     * An empty report: lists and maps are empty, counts and scores zero, strings empty, status
     * GREEN, and toString gives NullReport for logs.
     */
    Report NULL = new Report() {

        @Override
        public List<Flag> getFlags() {
            return Collections.emptyList();
        }

        @Override
        public ReportSummary getSummary() {
            // Builds a new summary object on each call; whatever row is asked for, it reports zero
            // flags, not checked and no link, yet asMap stays empty, so iterating the map finds no
            // rows at all.
            return new ReportSummary() {

                @Override
                public FlagSummary getFlagSummary(ReportSummaryFlagType type) {
                    return new FlagSummary() {

                        @Override
                        public int getCount() {
                            return 0;
                        }

                        @Override
                        public boolean isChecked() {
                            return false;
                        }

                        @Override
                        public Optional<URI> getReportLink() {
                            return Optional.empty();
                        }
                    };
                }

                @Override
                public Map<ReportSummaryFlagType, FlagSummary> asMap() {
                    return Collections.emptyMap();
                }

                @Override
                public int getTotalFlagCount() {
                    return 0;
                }
            };
        }

        @Override
        public CheckingInformation getCheckingInformation() {
            // Both check times are null here, so code that formats or compares them must test for
            // null first.
            return new CheckingInformation() {

                @Override
                public Date getCheckStartTime() {
                    return null;
                }

                @Override
                public Date getCheckEndTime() {
                    return null;
                }
            };
        }

        @Override
        public CheckingScope getCheckingScope() {
            return new CheckingScope() {

                @Override
                public int getCheckedSentenceCount() {
                    return 0;
                }

                @Override
                public int getCheckedWordCount() {
                    return 0;
                }
            };
        }

        @Override
        public DocumentStatus getDocumentStatus() {
            // The empty report counts as GREEN instead of having no status.
            return DocumentStatus.GREEN;
        }

        @Override
        public Map<String, String> getMetaInformation() {
            return Collections.emptyMap();
        }

        @Override
        public String getCustomizedAdmittedTermName() {
            return "";
        }

        @Override
        public boolean isAdmittedTermNameCustomized() {
            return false;
        }

        @Override
        public String getQualityStatus() {
            return "";
        }

        @Override
        public int getQualityScore() {
            return 0;
        }

        @Override
        public int getCheckingScore() {
            return 0;
        }

        @Override
        public String toString() {
            return "NullReport";
        }
    };
}
