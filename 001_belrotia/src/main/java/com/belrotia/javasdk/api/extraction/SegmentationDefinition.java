package com.belrotia.javasdk.api.extraction;

import java.util.Properties;

/**
 * Says how the text is extracted from an XML document (the settings of a CSD).
 */
public interface SegmentationDefinition {

    Properties getSegmentationProperties();

    enum InclusionMode {
        /**
         * "include" and "exclude" are written to default_inclusion_mode; changing them changes the
         * stored property.
         */
        INCLUSION("include"), EXCLUSION("exclude");

        private final String internalName;

        InclusionMode(String internalName) {
            this.internalName = internalName;
        }

        /**
         * @return the value of the segmentation property default_inclusion_mode
         */
        public String getInternalName() {
            return internalName;
        }
    }

    /**
     * Three levels without weights, separate from block.BreakLevel with four weighted levels;
     * don't mix the two.
     */
    enum BreakLevel {
        NONE, SENTENCE, EMPTY_ELEMENT
    }
}
