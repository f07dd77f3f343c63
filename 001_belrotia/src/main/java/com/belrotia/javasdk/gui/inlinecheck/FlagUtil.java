package com.belrotia.javasdk.gui.inlinecheck;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.report.Suggestion;

/**
 * Questions about a {@link Flag} that decide how it is marked and which commands its context menu offers.
 */
public final class FlagUtil {

    private FlagUtil() {
    }

    /**
     * True only for a spelling flag that is also a SpellingFlag marked as duplicate; the
     * isInstance test guards the cast, so a spelling flag of another class gives false.
     */
    public static boolean isDuplicatedWordFlag(final Flag flag) {
        return FlagType.SPELLING.equals(flag.getType()) && SpellingFlag.class.isInstance(flag)
                && SpellingFlag.class.cast(flag).isDuplicate();
    }

    public static boolean isReuseFlag(final Flag flag) {
        return FlagType.REUSE.equals(flag.getType());
    }

    /**
     * @return true if a suggestion of the flag replaces the text by nothing, i.e. deletes it.
     */
    public static boolean hasDeleteWordSuggestion(final Flag flag) {
        // A flag with no suggestions gives false.
        for (final Suggestion suggestion : flag.getSuggestions()) {
            if (suggestion.getSurface().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either condition is enough for the context menu to offer the delete command.
     */
    public static boolean isNeedsDeleteWordCommand(final Flag flag) {
        return isDuplicatedWordFlag(flag) || hasDeleteWordSuggestion(flag);
    }
}
