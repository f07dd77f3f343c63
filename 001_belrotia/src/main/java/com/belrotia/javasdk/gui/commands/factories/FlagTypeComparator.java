/*
 * Orders flags for the context menu by a fixed type priority, lowest first: reuse, spelling,
 * duplicate spelling, deprecated term, grammar, style, admitted term, valid term, term candidate,
 * then everything else. sort copies a set into a list and orders it with this comparator.
 */
package com.belrotia.javasdk.gui.commands.factories;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.report.TermFlag;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class FlagTypeComparator implements Serializable, Comparator<Flag> {

    private static final long serialVersionUID = 1l;


    public int compare(final Flag flag1, final Flag flag2) {
        Preconditions.checkNotNull(flag1, "flag1 should not be null");

        Preconditions.checkNotNull(flag2, "flag2 should not be null");

        final Integer flag1TypePriority = getPriority(flag1);
        final Integer flag2TypePriority = getPriority(flag2);

        return flag1TypePriority.compareTo(flag2TypePriority);
    }

    /**
     * A TERM flag is cast to TermFlag, so every flag of type TERM must be a TermFlag. A term with
     * any other status falls through to Integer.MAX_VALUE.
     */
    private static Integer getPriority(final Flag flag) {
        if (FlagType.REUSE.equals(flag.getType())) {
            return 0;
        }

        if (FlagType.SPELLING.equals(flag.getType())) {
            // A duplicate spelling flag ranks just after the ordinary spelling flags.
            if (SpellingFlag.class.isInstance(flag) && SpellingFlag.class.cast(flag).isDuplicate()) {
                return 2;
            }
            return 1;
        }

        if (FlagType.TERM.equals(flag.getType()) && TermStatus.DEPRECATED.equals(((TermFlag) flag).getTermStatus())) {
            return 3;
        }

        if (FlagType.GRAMMAR.equals(flag.getType())) {
            return 4;
        }

        if (FlagType.STYLE.equals(flag.getType())) {
            return 5;
        }

        if (FlagType.TERM.equals(flag.getType()) && TermStatus.ADMITTED.equals(((TermFlag) flag).getTermStatus())) {
            return 6;
        }

        if (FlagType.TERM.equals(flag.getType()) && TermStatus.VALID.equals(((TermFlag) flag).getTermStatus())) {
            return 7;
        }

        if (FlagType.TERMCANDIDATE.equals(flag.getType())) {
            return 8;
        }

        return Integer.MAX_VALUE;
    }

    /**
     * Returns a new list and leaves the set untouched. Collections.sort is stable, so flags of
     * equal priority keep the set's iteration order.
     */
    public static List<Flag> sort(Set<Flag> flags) {
        List<Flag> sortedFlags = ListFactory.newArrayList(flags);

        Collections.sort(sortedFlags, new FlagTypeComparator());

        return sortedFlags;
    }

}
