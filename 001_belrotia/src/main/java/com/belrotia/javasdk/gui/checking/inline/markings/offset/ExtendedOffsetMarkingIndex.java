package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.gui.checking.inline.Marking;

import java.util.Set;

/**
 * Enables more functions than the {@link OffsetMarkingIndex}.
 */
public interface ExtendedOffsetMarkingIndex extends OffsetMarkingIndex {

  /**
   * All markings currently in the index.
   */
  Set<Marking> getMarkings();

}
