/*
 * Models a flag raised for an admitted term. The constructor passes every other argument to the
 * described-flag constructor, with the flag type fixed to ADMITTEDTERM. The term itself is
 * returned both by its own getter and as the WithKey key.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

public class AdmittedTermFlagPoJo extends FlagWithDescriptionPoJo implements WithKey {

    static final long serialVersionUID = 3631565351152798260L;

    private final String admittedTerm;

    AdmittedTermFlagPoJo(String admittedTerm, List<SuggestionPoJo> suggestions, List<ClassifiedSuggestion> classifiedSuggestions, List<Match> matches,
                         List<Explanation> explanations, String description, boolean isBatchReplaceable, SimpleContext context) {
        super(description, suggestions, classifiedSuggestions, matches, explanations, FlagType.ADMITTEDTERM, isBatchReplaceable, context);
        this.admittedTerm = admittedTerm;
    }

    public String getAdmittedTerm() {
        return admittedTerm;
    }

    /**
     * The key is the admitted term itself, so two such flags for the same term give the same key.
     */
    @Override
    public String getKey() {
        return admittedTerm;
    }
}
