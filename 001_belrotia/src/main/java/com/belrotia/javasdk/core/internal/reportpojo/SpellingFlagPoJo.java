/*
 * Spelling flag that adds a key, returned through WithKey, to the description, suggestions,
 * matches, explanations and context held by the parent flag class.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

public class SpellingFlagPoJo extends FlagWithDescriptionPoJo implements WithKey {

    private static final long serialVersionUID = -1419370553545287004L;
    private final String key;

    SpellingFlagPoJo(String key, String description, List<SuggestionPoJo> suggestions, List<ClassifiedSuggestion> classifiedSuggestions,
                     List<Match> matches, List<Explanation> explanations, FlagType flagType, boolean isBatchReplaceable, SimpleContext context) {
        // Unlike the SEO and valid-term flags, the flag type here is chosen by the caller rather
        // than fixed.
        super(description, suggestions, classifiedSuggestions, matches, explanations, flagType, isBatchReplaceable, context);
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
