/*
 * Represents a spelling flag and detects the duplicate-word case. createSpellingFlag inspects the
 * suggestions. If they consist of the single marker suggestion "#duplicate#", it builds a flag
 * marked as a duplicate with an empty suggestion list; otherwise it keeps the suggestions as
 * given. The flag type is always SPELLING, and the key is required on both paths.
 */
package com.belrotia.javasdk.core.report;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URI;
import java.util.List;

final class SpellingFlagImpl extends FlagImpl implements SpellingFlag {

    private static final long serialVersionUID = -2959880247758396117L;

    private final boolean isDuplicate;
    private final String key;

    /**
     * Private, so instances come only from createSpellingFlag, which decides isDuplicate.
     */
    private SpellingFlagImpl(final String description,
                             final URI help,
                             final PositionalInformation positionalInformation,
                             final List<Suggestion> suggestions,
                             final boolean isDuplicate,
                             final String key,
                             final FlagGroupId groupId, final boolean isBachReplaceable) {
        super(description, help, positionalInformation, suggestions, FlagType.SPELLING, groupId, isBachReplaceable);
        Preconditions.checkNotNull(key, "key should not be null");
        this.isDuplicate = isDuplicate;
        this.key = key;
    }

    static SpellingFlagImpl createSpellingFlag(final List<Suggestion> suggestions,
                                               final String description,
                                               final URI help,
                                               final PositionalInformation positionalInformation,
                                               final String key,
                                               final FlagGroupId groupId, final boolean isBachReplaceable) {
        Preconditions.checkNotNull(key, "key should not be null");
        // The marker is swapped for an empty list, so callers never see "#duplicate#" offered as a
        // real replacement.
        if (isDuplicateWordFlag(suggestions)) {
            return new SpellingFlagImpl(description, help, positionalInformation, ListFactory.<Suggestion>newList(), true, key, groupId, isBachReplaceable);
        }
        return new SpellingFlagImpl(description, help, positionalInformation, suggestions, false, key, groupId, isBachReplaceable);
    }

    private static boolean isDuplicateWordFlag(final List<Suggestion> suggestions) {
        // Requires exactly one suggestion. A null list, an empty list, or the marker alongside
        // other suggestions all count as an ordinary spelling flag; for example, two suggestions
        // where the first is "#duplicate#" give isDuplicate false with both kept.
        return suggestions != null && suggestions.size() == 1 && suggestions.get(0).getSurface().equals("#duplicate#");
    }

    @Override
    public boolean isDuplicate() {
        return isDuplicate;
    }

    @Override
    public String getKey() {
        return key;
    }

}
