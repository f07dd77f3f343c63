package com.belrotia.util.extraction.segmentation.csd;

import belrotia.AttributeTemplate;
import belrotia.ContextElement;
import belrotia.ContextElementFactory;
import belrotia.ElementMatcher;
import belrotia.MetaInformationFilter;
import belrotia.TransducerFactory;

import java.util.Collection;
import java.util.Map;

/**
 * Interface to specify how the document should be segmented.
 */
public interface ContextSegmentationDefinition {
    
    /**
     * Get the break level for an element, which determines the type of separator two words are
     * divided by that surround the element.
     */
    public BreakLevel getBreakLevel(ContextElement element);
    
    /**
     * TOKEN, SENTENCE and EMPTY_ELEMENT carry a non-empty separator. NONE and
     * INVISIBLE_EMPTY_ELEMENT carry an empty one.
     */
    public enum BreakLevel {
        /** no break */
        NONE("", false),
        /** break between tokens */
        TOKEN("\u0f14", false),
        /** break between sentences */
        SENTENCE("\u0f0e", false),
        /**
         * Only the two empty-element levels are flagged addOnlyOnce.
         */
        EMPTY_ELEMENT("\u0f12", true),
        INVISIBLE_EMPTY_ELEMENT("", true);
        
        private final boolean addOnlyOnce;
        private final String separator;
        
        BreakLevel(String seperator, boolean addOnlyOnce) {
            this.separator = seperator;
            this.addOnlyOnce = addOnlyOnce;
        }
        
        public String getBreak() {
            return separator;
        }

        public boolean addOnlyOnce() {
            return addOnlyOnce;
        }

        public static BreakLevel determineBreakLevel(ContextElement newElement, ContextSegmentationDefinition csd,
                InclusionMode currentInclusionMode) {
            // Treats the next mode as equal to the current one. INCLUDE therefore yields the CSD's
            // level, and EXCLUDE yields NONE or INVISIBLE_EMPTY_ELEMENT.
            return determineBreakLevel(newElement, csd, currentInclusionMode, currentInclusionMode);
        }

        public static BreakLevel determineBreakLevel(ContextElement element, ContextSegmentationDefinition csd,
                InclusionMode currentInclusionMode, InclusionMode nextInclusionMode) {
            // Entering included content always uses the CSD's level, whatever the current mode is.
            switch (nextInclusionMode) {
                case INCLUDE:
                    return csd.getBreakLevel(element);
                default:
                    switch (currentInclusionMode) {
                        case EXCLUDE: {
                            // inside excluded content an empty element only breaks invisibly, others not at all
                            BreakLevel level = csd.getBreakLevel(element);
                            if (level == EMPTY_ELEMENT) {
                                return INVISIBLE_EMPTY_ELEMENT;
                            }
                            return NONE;
                        }
                        // UNCHANGED and INLINE_EXCLUDE as the current mode keep the CSD's level
                        // unchanged.
                        default:
                            return csd.getBreakLevel(element);
                    }
            }
        }
    }
    
    /**
     * If true the transducer generally assumes that the content of each unknown element is 
     * visible.
     */
    public boolean isStandardExclusion();
    
    /**
     * Get the inclusion mode of an element. 
     */
    public InclusionMode getInclusionMode(ContextElement element);
    
    /**
     * The mode in which the inclusion of elements is interpreted
     *  
     */
    public enum InclusionMode {
        /** included in the extraction for grammar, spell, term check */
        INCLUDE,
        
        /** use the inclusion mode inherited from the parent element. */
        UNCHANGED,
        
        /** excluded for the global checks, including text delimitation */
        EXCLUDE,
        
        /** excluded for all checks, weak text delimitation */
        INLINE_EXCLUDE,
    }
    
    /**
     * Context element for which to insert a generated "skipped" element, if
     * the CSD is configured to put such elements into the extracted CheckXML document.
     */
    public static final ContextElement skippedElement = ContextElementFactory.create("skipped");
    
    /**
     * Get a predicate deciding upon a segment's types whether an element is a delimiter.
     */
    public ElementMatcher getElementMatcher();
    
    /**
     * Get the factory creating the transducers used to process the document for text extraction.
     */
    public TransducerFactory getTransducerFactory();
    
    /**
     * Get the map used by the entity transducer to replace entities.
     */
    public Map<String, String> getEntityMap();
    
    /**
     * Get a collection of attributes to be selected for formatting.
     */
    public Collection<AttributeTemplate> getExtractAttributes();
    
    /**
     * Case insensitive tokenization and analysis of documents
     */
    public boolean isIgnoreCase();

    /**
     * Get list with meta information filters.
     */
    public MetaInformationFilter getMetaInformationFilters();
    
 
    /**
     * Whether excluded elements should be marked in the generated CheckXML.
     */
    public boolean isMarkExcludedElements();
    
    /**
     * Format for the keys of the context info properties in the CheckXML, e.g. "XmlTagPath", 
     * "contextinfo.xmlTagPath".
     */
    public ContextInfoPropertyKeyFormat getContextInfoPropertyKeyFormat();
    
    public static enum ContextInfoPropertyKeyFormat {
        /** 
         * The legacy format, e.g. "XmlTagPath".
         */
        LEGACY, 
        /** 
         * The standard format, e.g. "contextinfo.xmlTagPath". This format will be used
         * in newly generated CheckXML documents.
         */
        STANDARD;
        
        /**
         * Null or an unrecognised value falls back to STANDARD. Matching ignores case via
         * toUpperCase, so "legacy" gives LEGACY.
         */
        public static ContextInfoPropertyKeyFormat fromString(String value) {
            if (value == null) {
                return STANDARD;
            }
            try {
                ContextInfoPropertyKeyFormat result = ContextInfoPropertyKeyFormat.valueOf(value.toUpperCase());
                return result;
            } catch (IllegalArgumentException e) {
                return STANDARD;
            }
        }

    }
    
    /**
     * Same string as BreakLevel.EMPTY_ELEMENT.getBreak(). As an interface field it is implicitly
     * public static final.
     */
    @Deprecated
    final String emptyElementBreak = BreakLevel.EMPTY_ELEMENT.getBreak();
}
