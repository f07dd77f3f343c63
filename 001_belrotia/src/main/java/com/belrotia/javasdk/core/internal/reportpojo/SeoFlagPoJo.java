/*
 * Holds an SEO flag: the keyword it was raised for, added to the description, matches,
 * explanations and sentence context that the parent flag class keeps.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

/**
 * A search engine optimisation warning for a keyword.
 */
public class SeoFlagPoJo extends FlagWithDescriptionPoJo {

    private static final long serialVersionUID = -2002516398290404227L;
    private final String keyword;

    SeoFlagPoJo(String keyword, String ruleName, String description, List<Match> matches, List<Explanation> explanations, SimpleContext context) {
        // SEO flags carry no suggestions (both lists are null), always have type SEO and are never
        // batch-replaceable.
        super(description, null, null, matches, explanations, FlagType.SEO, false, context);
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
