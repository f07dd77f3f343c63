/*
 * Lists the element names that can appear in a check report, each constant paired with its exact
 * name string. A static map built once from all constants lets lookup turn a name back into its
 * constant.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import belrotia.MapFactory;

import java.util.EnumSet;
import java.util.Map;

enum ReportElementType {

    /**
     * Constant names do not always follow their strings. SEOCHECK reads "seoWarningsCheck" and
     * VALIDTERM reads "knownTerm", so parsing must go through lookup, not valueOf.
     */
    ACROCHECKREPORT("acrocheckReport"),
    USERINFO("userInfo"),
    CLIENTINFO("clientInfo"),
    SERVERINFO("serverInfo"),
    IDENTIFIER("identifier"),
    FORMAT("format"),
    AUTHOR("author"),
    GRAMMARCHECK("grammarCheck"),
    STYLECHECK("styleCheck"),
    TERMINOLOGYCHECK("terminologyCheck"),
    SPELLINGCHECK("spellingCheck"),
    REUSECHECK("reuseCheck"),
    TERMHARVESTING("termHarvesting"),
    SEOCHECK("seoWarningsCheck"),
    TEXTTYPE("textType"),
    LANGUAGE("language"),
    TERMBANK("termBank"),
    RESULTS("results"),
    LINKS("links"),
    STATISTICS("statistics"),

    STYLE("style"),
    GRAMMAR("grammar"),
    TERMINOLOGY("terminology"),
    SPELLING("spelling"),
    REUSE("reuse"),
    SEO("seo"),

    LANGFLAG("langFlag"),
    DESCRIPTION("description"),
    CONTEXT("context"),
    EXPLANATION("explanation"),
    MATCH("match"),

    TERMFLAG("termFlag"),

    DEPRECATEDTERM("deprecatedTerm"),
    VALIDTERM("knownTerm"),
    ADMITTEDTERM("admittedTerm"),

    SPELLINGFLAG("spellingFlag"),

    SUGGESTIONS("suggestions"),
    SUGGESTION("suggestion"),
    CLASSIFIED_SUGGESTION("classifiedSuggestion"),
    ATTRIBUTE("attribute"),
    MARKUP("markup"),
    SURFACE("surface"),

    DUPLICATE("duplicate"),

    TERMCANDIDATE("termCandidate"),
    TERMCONTRIBUTIONURL("termContributionURL"),

    MATCHRANKING("matchRanking"),

    RESULTSTATS("resultStats"),
    CHECKINGSCOPE("checkingScope"),
    DATETIMESTARTED("dateTimeStarted"),
    DATETIMEFINISHED("dateTimeFinished"),

    PROPERTYLIST("propertyList"),
    PROPERTY("property"),
    KEY("key"),

    CHAR("char"),

    ITEM("item"),

    FLAG("flag"),
    KEYWORD("keyword"),

    SEOSTATS("seoStats");

    private final String type;
    private final static Map<String, ReportElementType> LOOKUP = MapFactory.create();

    static {
        for (ReportElementType elementType : EnumSet.allOf(ReportElementType.class)) {
            LOOKUP.put(elementType.getType(), elementType);
        }
    }

    private ReportElementType(String type) {
        this.type = type;
    }

    private String getType() {
        return type;
    }

    /**
     * Lookup is exact and case-sensitive: "knownTerm" gives VALIDTERM, while "KnownTerm" or an
     * unknown name finds no entry.
     */
    static ReportElementType lookup(String type) {
        return LOOKUP.get(type);
    }
}
