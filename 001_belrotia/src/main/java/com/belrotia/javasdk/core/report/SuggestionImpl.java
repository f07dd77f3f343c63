/*
 * Holds one replacement suggestion: its surface text, the group it belongs to, and the begin and
 * end of the span it replaces.
 */
package com.belrotia.javasdk.core.report;

import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.SuggestionGroupId;
import com.belrotia.javasdk.api.validation.Preconditions;

final class SuggestionImpl implements Suggestion {

    private static final long serialVersionUID = 3150825487595155442L;

    private final String surface;
    private final int begin;
    private final int end;
    private final SuggestionGroupId suggestionGroupId;

    /**
     * The surface and the group id must be non-null; to express no group, pass
     * SuggestionGroupId.NULL. Begin and end are stored without checks, so their range and order
     * are up to the caller.
     */
    public SuggestionImpl(final String surface, final SuggestionGroupId suggestionGroupId, final int begin, final int end) {
        Preconditions.checkNotNull(surface, "surface should not be null");
        Preconditions.checkNotNull(suggestionGroupId, "suggestionGroupId should not be null");
        this.surface = surface;
        this.suggestionGroupId = suggestionGroupId;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public String getSurface() {
        return surface;
    }

    @Override
    public int getEndReplacement() {
        return end;
    }

    @Override
    public int getBeginReplacement() {
        return begin;
    }

    @Override
    public SuggestionGroupId getGroupId() {
        return suggestionGroupId;
    }
}
