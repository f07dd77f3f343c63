package com.belrotia.javasdk.api.report;

import java.io.Serializable;

/**
 * A part of the checked text with its positions in the original document.
 */
public interface PartOfText extends Serializable {

    String getPart();

    int getBegin();

    int getEnd();

    /**
     * Where the part begins in the extracted text, not in the original document.
     */
    int getBeginInExtractedText();
}
