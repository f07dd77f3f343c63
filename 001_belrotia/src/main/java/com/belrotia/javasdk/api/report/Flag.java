package com.belrotia.javasdk.api.report;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

/**
 * An issue the server found in the checked text.
 */
public interface Flag extends Serializable {

    FlagType getType();

    /**
     * Flags with equal group ids belong together; see isBatchReplaceable.
     */
    FlagGroupId getGroupId();

    List<Suggestion> getSuggestions();

    PositionalInformation getPositionalInformation();

    /**
     * @return the description, underscores replaced by blanks
     */
    String getDescription();

    /**
     * The description before underscores are replaced by blanks.
     */
    String getRawDescription();

    URI getHelp();

    /**
     * @return whether all flags of the same group may be replaced at once
     */
    boolean isBatchReplaceable();
}
