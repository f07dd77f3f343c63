/*
 * Represents a flag whose type is fixed to TERMCANDIDATE and which also carries a URI for
 * contributing the candidate term.
 */
package com.belrotia.javasdk.core.report;

import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.TermCandidateFlag;

import java.net.URI;
import java.util.List;

class TermCandidateFlagImpl extends FlagImpl implements TermCandidateFlag {

    private static final long serialVersionUID = 1L;

    private final URI termcontribURL;

    /**
     * The contribution URI is stored without a null check, so getTermContributionURI can return
     * null. The other arguments go to FlagImpl with the type fixed.
     */
    TermCandidateFlagImpl(final String description,
                          final URI help, final PositionalInformation positionalInformation, final List<Suggestion> suggestions,
                          final URI termcontribURI, final FlagGroupId groupId, final boolean isBachReplaceable) {
        super(description, help, positionalInformation, suggestions, FlagType.TERMCANDIDATE, groupId, isBachReplaceable);
        this.termcontribURL = termcontribURI;
    }

    @Override
    public URI getTermContributionURI() {
        return termcontribURL;
    }
}
