/*
 * An empty Flag shared through one INSTANCE. It has no description, positional information or help
 * link, no suggestions, the NULL group id, and is not batch-replaceable. Any two NullFlag objects
 * are equal and hash to 0.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Suggestion;

import java.net.URI;
import java.util.Collections;
import java.util.List;

public class NullFlag implements Flag {

    private static final long serialVersionUID = 1L;

    private NullFlag() {
        // private constructor, clients use INSTANCE
    }

    public static final Flag INSTANCE = new NullFlag();

    @Override
    public FlagType getType() {
        // This flag is neither a TermFlag nor an ExtractionFlag, so
        // MarkingType.getMarkingTypeForFlag maps it to SPELLING.
        return FlagType.SPELLING; // default value
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public PositionalInformation getPositionalInformation() {
        // Returns null rather than an empty object, so code that reads this flag's position must
        // handle null.
        return null;
    }

    @Override
    public URI getHelp() {
        return null;
    }

    @Override
    public List<Suggestion> getSuggestions() {
        return Collections.emptyList();
    }

    @Override
    public String getRawDescription() {
        return "";
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return true;
        }
        return NullFlag.class.isInstance(obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public FlagGroupId getGroupId() {
        return FlagGroupId.NULL;
    }

    @Override
    public boolean isBatchReplaceable() {
        return false;
    }

}
