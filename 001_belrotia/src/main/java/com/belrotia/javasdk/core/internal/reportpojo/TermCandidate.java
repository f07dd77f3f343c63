/*
 * Term-harvesting flag for a term candidate: besides the key returned through WithKey, it stores
 * the candidate's name and a contribution URL, while matches, explanations and context stay in the
 * parent flag class.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

/**
 * A term candidate found by term harvesting.
 */
public class TermCandidate extends FlagPoJo implements WithKey {

    private static final long serialVersionUID = 5120381626245180353L;
    private final String key;
    private final String termCandidateName;
    private final String contributionUrl;

    TermCandidate(String key, List<Match> matches, List<Explanation> explanations, boolean isBatchReplaceable, SimpleContext context,
                  String termCandidateName, String contributionUrl) {
        // Term candidates have no description, no suggestions and no classified suggestions, and
        // their type is always TERMCANDIDATE.
        super(null, null, matches, explanations, FlagType.TERMCANDIDATE, isBatchReplaceable, context);
        this.key = key;
        this.termCandidateName = termCandidateName;
        this.contributionUrl = contributionUrl;
    }

    @Override
    public String getKey() {
        return key;
    }

    public String getTermCandidateName() {
        return termCandidateName;
    }

    public String getContributionUrl() {
        return contributionUrl;
    }
}
