/*
 * Groups the package-private JSON shapes of the REST requests and answers for capabilities and
 * checking. Each nested class is a plain field holder with no logic, and the enums carry the
 * constant names used in the JSON. Because the mapper fills fields directly, renaming a field or
 * an enum constant changes what is sent or read.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import java.net.URL;
import java.util.List;
import java.util.Set;

/**
 * The JSON objects of the core v3 and checking v4 REST services. Their fields are set by the JSON mapper.
 */
public final class RestPoJOs {

    /**
     * Never instantiated; the class only serves as a namespace for the nested types.
     */
    private RestPoJOs() {
    }

    enum SessionType {
        CHECKING, TERMINOLOGY
    }

    static class AvailableLanguages {
        List<String> languageIds;
        List<String> localizedLanguageNames;
    }

    /**
     * Answer for one language; its rule set entries use the REST RuleSetCapabilities below, not
     * the API interface of the same name.
     */
    static class LanguageCapabilitiesResult {
        String languageId;
        String customAdmittedTermFlagName;
        List<RuleSetCapabilities> ruleSetCapabilities;
    }

    static class RuleSetCapabilities {
        String name;
        List<FlagType> flagTypes;
        List<String> termSetNames;
        boolean useHardExclusion;
    }

    enum FlagType {
        /**
         * The kinds of flag listed for each rule set in RuleSetCapabilities and requested in
         * CheckDocumentSettings.
         */
        SPELLING, GRAMMAR, STYLE, REUSE, TERMINOLOGY_DEPRECATED, TERMINOLOGY_ADMITTED, TERMINOLOGY_VALID, TERMINOLOGY_HARVESTED, SEO_WARNINGS
    }

    static class CheckDocumentRequest {
        String request;
        CheckDocumentSettings checkSettings;
        String clientLocale;
        CheckReportFormat[] checkReportFormats;
        CheckResultType[] requestedCheckResultTypes;
        RequestDescription requestDescription;
        boolean storeInReportingDb;
        CheckPriority checkPriority;
        RequestFormat requestFormat;
        MetaInfo metaInfo;
        ContextInfo[] contextInfos;
    }

    static class CheckDocumentSettings {
        String languageId;
        int maxRulePriority;
        String reuseHarvestingSentenceBankId;
        String ruleSetName;
        Set<String> termSetNames;
        Set<FlagType> requestedFlagTypes;
    }

    enum CheckReportFormat {
        XML, JSON, HTML
    }

    enum CheckResultType {
        CHECK_REPORT, ANNOTATED_INPUT_XML
    }

    enum CheckPriority {
        INTERACTIVE, BATCH
    }

    enum RequestFormat {
        TEXT, XML, HTML, WORD_XML
    }

    static class MetaInfo {
        List<String> keys;
        List<String> values;
    }

    static class ContextInfo {
        String name;
        int beginOffset;
        int endOffset;
        int priority;
    }

    static class RequestDescription {
        String name;
        boolean isComplete;
        String format;
        String author;
        String scope;
    }

    static class CheckDocumentResult {
        URL checkReportXmlUrl;
        URL annotatedInputXmlUrl;
    }

    static class CheckStatusResult {
        State state;
        double percentCurrentRunningPhase;
    }

    /** The names are those of {@code CheckStatus.State}. */
    enum State {
        /**
         * Since these names match CheckStatus.State, a mapping by name needs both enums to change
         * together.
         */
        WAITING, RUNNING_PREPROCESSING, RUNNING_PROCESSING, RUNNING_POSTPROCESSING, CANCELLING, CANCELLED, FAILED, DONE
    }
}
