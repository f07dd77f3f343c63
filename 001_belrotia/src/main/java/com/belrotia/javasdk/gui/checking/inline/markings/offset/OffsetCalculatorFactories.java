/*
 * Builds OffsetCalculatorFactory instances, all backed by the GuiFactory's offsetCalculators. The
 * factories cover block documents with integer positions, block documents of any position type
 * converted by a given function, and plain documents.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.sessions.BlockOffsetCalculatorFactory;
import com.belrotia.javasdk.gui.sessions.DocumentOffsetCalculatorFactory;
import com.google.common.base.Function;

@SuppressWarnings("NullableProblems")
public class OffsetCalculatorFactories {

  private final GuiFactory guiFactory;

  public OffsetCalculatorFactories(final GuiFactory guiFactory) {
    Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
    this.guiFactory = guiFactory;
  }

  @SuppressWarnings("TypeMayBeWeakened")
  public OffsetCalculatorFactory<BlockDocument<Integer>> createForBlockDocument() {
    // Integer positions use the identity-style function that createIntegerOffsetToIntegerFunction
    // supplies.
    return createForBlockDocument(guiFactory.offsetCalculators().createIntegerOffsetToIntegerFunction());
  }

  @SuppressWarnings("TypeMayBeWeakened")
  public <T> OffsetCalculatorFactory<BlockDocument<T>> createForBlockDocument(
      final Function<T, Integer> offsetToInteger) {
    // The empty braces create an anonymous subclass that adds nothing to
    // BlockOffsetCalculatorFactory.
    return new BlockOffsetCalculatorFactory<T>(guiFactory.offsetCalculators(), offsetToInteger) {
    };
  }

  public OffsetCalculatorFactory<Document> create() {
    return new DocumentOffsetCalculatorFactory(guiFactory.offsetCalculators()) {
    };
  }

}
