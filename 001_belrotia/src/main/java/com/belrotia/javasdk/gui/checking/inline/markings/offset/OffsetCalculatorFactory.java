/*
 * Creates an OffsetCalculator for one document of the bound type.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.Document;

public interface OffsetCalculatorFactory<DocumentType extends Document> {

  OffsetCalculator createOffsetCalculator(DocumentType document);

}
