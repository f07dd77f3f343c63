/*
 * Holds the request and result shapes of the version 5 checking service that are not shared with
 * RestPoJOs: a check request with its keyword list, settings and context infos, a check result
 * with report URLs and per-flag details, and the request, status and result of a report
 * aggregation. The types have package-private fields and no methods, so code in this package fills
 * and reads them field by field.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Set;

/**
 * The JSON objects of the checking v5 REST service that differ from {@link RestPoJOs}.
 */
public final class RestPoJOsV5 {

    /**
     * Private and empty, so the holder itself is never created; only its nested types are used.
     */
    private RestPoJOsV5() {
    }

    static class CheckDocumentRequest {
        KeywordList keywordList;
        String request;
        CheckDocumentSettings checkSettings;
        String clientLocale;
        /**
         * These fields reuse the shared enums and types of RestPoJOs; only the keyword list, the
         * settings and the context infos are v5 types.
         */
        RestPoJOs.CheckReportFormat[] checkReportFormats;
        RestPoJOs.CheckResultType[] requestedCheckResultTypes;
        RestPoJOs.RequestDescription requestDescription;
        boolean storeInReportingDb;
        RestPoJOs.CheckPriority checkPriority;
        RestPoJOs.RequestFormat requestFormat;
        RestPoJOs.MetaInfo metaInfo;
        ContextInfo[] contextInfos;
    }

    static class KeywordList {
        String description;
        List<String> words;
    }

    static class CheckDocumentSettings {
        String languageId;
        int maxRulePriority;
        String reuseHarvestingSentenceBankId;
        String ruleSetName;
        Set<String> termSetNames;
        /**
         * Restricts the result to these kinds; FlagType lists every kind the v5 service can
         * report.
         */
        Set<FlagType> requestedFlagTypes;
    }

    enum FlagType {
        SPELLING, GRAMMAR, STYLE, REUSE, TERMINOLOGY_DEPRECATED, TERMINOLOGY_ADMITTED, TERMINOLOGY_VALID, TERMINOLOGY_HARVESTED, SEO_WARNINGS
    }

    static class ContextInfo {
        String name;
        int[] priorities;
        int[] beginOffsets;
        int[] endOffsets;
    }

    static class CheckDocumentResult {
        URL checkReportXmlUrl;
        URL checkReportJsonUrl;
        URL annotatedInputXmlUrl;
        URL checkReportHtmlUrl;
        ResultDetails resultDetails;
    }

    static class ResultDetails {
        List<FlagResultDetails> flagResultDetails;
    }

    static class FlagResultDetails {
        /**
         * One entry of the result details, pairing a flag kind with the URI of its details.
         */
        FlagType type;
        URI url;
    }

    static class ReportAggregationRequest {
        /**
         * The checks whose reports are to be merged into one aggregation.
         */
        String[] checkIds;
    }

    static class AggregationStatus {
        Status status;
    }

    /** The names are those of {@code AggregationState}. */
    enum Status {
        WAITING, RUNNING, DONE, FAILED
    }

    static class AggregationResult {
        URI url;
    }
}
