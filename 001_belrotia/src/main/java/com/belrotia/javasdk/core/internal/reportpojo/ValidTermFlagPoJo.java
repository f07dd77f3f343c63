/*
 * Valid-term flag whose key, returned through WithKey, is the valid term it was raised for; the
 * rest, including suggestions and context, is held by the parent flag class with type VALID_TERM.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

public class ValidTermFlagPoJo extends FlagWithDescriptionPoJo implements WithKey {

    private static final long serialVersionUID = -6511447430826216478L;
    /**
     * Stored under this name but exposed only as the WithKey key.
     */
    private final String validTerm;

    ValidTermFlagPoJo(String validTerm, List<SuggestionPoJo> suggestions, List<ClassifiedSuggestion> classifiedSuggestions, List<Match> matches,
                      List<Explanation> explanations, String description, boolean isBatchReplaceable, SimpleContext context) {
        super(description, suggestions, classifiedSuggestions, matches, explanations, FlagType.VALID_TERM, isBatchReplaceable, context);
        this.validTerm = validTerm;
    }

    @Override
    public String getKey() {
        return validTerm;
    }
}
