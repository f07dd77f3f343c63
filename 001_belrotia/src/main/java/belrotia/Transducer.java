package belrotia;

import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.BreakLevel;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.InclusionMode;

/**
 * Receives the parts of a marked-up document in document order, each with its offset in the original text, the
 * inclusion mode in force and, for elements, the break level they cause.
 */
public interface Transducer {
    /**
     * The mode and break level passed are the ones in force at this offset of the original text.
     */
    void startElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel);

    void endElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel);

    /**
     * Used for an element that has no separate start and end tag.
     */
    void emptyElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel);

    /** Text copied unchanged from the original at the offset. */
    void text(int offset, String text, InclusionMode mode);

    /** An entity reference (as written in the original) and its replacement text. */
    void entity(int offset, String entity, String replacement, InclusionMode mode);

    /** Comments, processing instructions, document type declarations. */
    void otherMarkup(int offset, InclusionMode mode);
}
