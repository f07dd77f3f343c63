package belrotia;

import com.belrotia.util.collections.OffsetMapping;

/**
 * The text extracted from a document, with its context information and the mapping of its offsets to the original.
 */
public interface ExtractionResult {
    String getContent();

    ContextCollection getContextInformation();

    /**
     * Maps offsets in getContent() back to offsets in the original document.
     */
    OffsetMapping getOffsetMapping();
}
