/*
 * Represents a terminology flag of type TERM that carries the term's status and derives the term
 * name from the flag description.
 */
package com.belrotia.javasdk.core.report;

import belrotia.Strings;

import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.TermFlag;
import com.belrotia.javasdk.api.report.TermStatus;

import java.net.URI;
import java.util.List;

class TermFlagImpl extends FlagImpl implements TermFlag {
    /**
     * Stored without a null check.
     */
    private final TermStatus status;
    private static final long serialVersionUID = -3335216337199021485L;

    TermFlagImpl(final String description, final URI help,
                 final PositionalInformation positionalInformation,
                 final List<Suggestion> suggestions,
                 final TermStatus status,
                 final FlagGroupId groupId,
                 final boolean isBachReplaceable) {
        super(description, help, positionalInformation, suggestions, FlagType.TERM, groupId, isBachReplaceable);
        this.status = status;
    }

    @Override
    public TermStatus getTermStatus() {
        return status;
    }

    @Override
    public String getTermName() {
        // Takes the text that follows the first seven characters, which is the length of "Term:
        // '", up to the next single quote. Only the prefix's length is used; the prefix itself is
        // never compared. For "Term: 'colour' is deprecated", start is 7 and the closing quote is
        // at index 13, which gives "colour".
        final String description = getDescription();
        if (Strings.isEmpty(description)) {
            return "";
        }
        final String prefix = "Term: '";
        final String postfix = "'";
        final int start = prefix.length();
        final int end = description.indexOf(postfix, start);

        // A description shorter than the prefix, or one with no closing quote, makes indexOf
        // return -1, so start > end and the name is empty.
        if (start > description.length() || start > end || end > description.length()) {
            return "";
        }
        return description.substring(start, end);
    }
}
