package com.belrotia.javasdk.api.report;

import java.io.Serializable;
import java.util.List;

/**
 * Where a flag sits: its matched parts and the sentence that holds them.
 */
public interface PositionalInformation extends Serializable {

    List<PartOfText> getMatches();

    PartOfText getSentenceOfMatches();

    /**
     * @return whether the flag covers more than one part of the text
     */
    boolean isDiscontinuousMatch();
}
