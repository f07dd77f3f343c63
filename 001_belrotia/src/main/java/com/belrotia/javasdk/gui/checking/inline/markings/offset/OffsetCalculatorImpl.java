/*
 * Converts a marking into absolute editor ranges. It asks documentPartMapping for the original
 * document parts of the marking, turns each part's position into an integer base with
 * offsetToInteger, and adds that base to both ends of the part's relative range. A marking with no
 * parts yields an empty set.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.api.extraction.documents.block.DocumentPartMapping;
import com.belrotia.javasdk.api.extraction.documents.block.RelativeRange;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.google.common.base.Function;

import java.util.Set;

public class OffsetCalculatorImpl<PositionInDocumentType> implements OffsetCalculator {

  private final DocumentPartMapping<PositionInDocumentType> documentPartMapping;
  private final Function<PositionInDocumentType, Integer> offsetToInteger;

  @SuppressWarnings("TypeMayBeWeakened")
  public OffsetCalculatorImpl(final DocumentPartMapping<PositionInDocumentType> documentPartMapping,
      Function<PositionInDocumentType, Integer> offsetToInteger) {
    Preconditions.checkNotNull(offsetToInteger, "offsetToInteger should not be null");
    Preconditions.checkNotNull(documentPartMapping, "documentPartMapping should not be null");
    this.documentPartMapping = documentPartMapping;
    this.offsetToInteger = offsetToInteger;
  }

  @Override
  public Set<AbsoluteRange> calculateOffsets(final Marking marking) {
    Preconditions.checkNotNull(marking, "marking should not be null");
    final Set<AbsoluteRange> ranges = Sets.newHashSet();
    for (DocumentPart<PositionInDocumentType> documentPart : documentPartMapping.getOriginalDocumentParts(marking)) {
      final RelativeRange relativeRange = documentPart.getRelativeRange();

      Integer offset = offsetToInteger.apply(documentPart.getPositionInDocument());
      // Example: a part whose position maps to 40 with relative range 3 to 8 becomes the absolute
      // range 43 to 48. A null base would fail when unboxed here.
      ranges.add(new AbsoluteRangeImpl(relativeRange.getBegin() + offset, relativeRange.getEnd() + offset));
    }
    return ranges;
  }

}
