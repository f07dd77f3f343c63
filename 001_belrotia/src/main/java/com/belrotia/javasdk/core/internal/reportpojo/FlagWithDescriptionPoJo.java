/*
 * Adds a free-text description to the base flag and passes every other argument, including the
 * caller-chosen flag type, straight to FlagPoJo. The admitted and deprecated term flags extend it.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

public class FlagWithDescriptionPoJo extends FlagPoJo {
    static final long serialVersionUID = 2407657930603555028L;

    private final String description;

    FlagWithDescriptionPoJo(String description, List<SuggestionPoJo> suggestions, List<ClassifiedSuggestion> classifiedSuggestions, List<Match> matches,
                            List<Explanation> explanations, FlagType flagType, boolean isBatchReplaceable, SimpleContext context) {
        super(suggestions, classifiedSuggestions, matches, explanations, flagType, isBatchReplaceable, context);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
