/*
 * Models a flag raised for a deprecated term, keeping that term as both its getter value and its
 * WithKey key. Unlike the admitted-term flag, its constructor is public, and the type it passes up
 * is TERMINOLOGY rather than a dedicated deprecated-term type.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

public class DeprecatedTermFlagPoJo extends FlagWithDescriptionPoJo implements WithKey {

    private static final long serialVersionUID = 3214423380010856506L;
    private final String deprecatedTerm;

    public DeprecatedTermFlagPoJo(String deprecatedTerm, List<SuggestionPoJo> suggestions,
            List<ClassifiedSuggestion> classifiedSuggestions, List<Match> matches,
            List<Explanation> explanations, String description, boolean isBatchReplaceable,
            SimpleContext context) {
        super(description, suggestions, classifiedSuggestions, matches, explanations, FlagType.TERMINOLOGY, isBatchReplaceable, context);
        this.deprecatedTerm = deprecatedTerm;
    }

    public String getDeprecatedTerm() {
        return deprecatedTerm;
    }

    @Override
    public String getKey() {
        return deprecatedTerm;
    }
}
