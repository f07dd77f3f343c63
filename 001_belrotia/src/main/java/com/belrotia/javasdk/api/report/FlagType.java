/*
 * The kinds of flag a check can raise; term flags carry their status separately.
 */
package com.belrotia.javasdk.api.report;

public enum FlagType {
    SPELLING, GRAMMAR, STYLE, TERM, TERMCANDIDATE, REUSE, SEO, EXTRACTION
}
