/*
 * A flag for a possible new term, with a link for contributing it.
 */
package com.belrotia.javasdk.api.report;

import java.net.URI;

public interface TermCandidateFlag extends Flag {

    URI getTermContributionURI();
}
