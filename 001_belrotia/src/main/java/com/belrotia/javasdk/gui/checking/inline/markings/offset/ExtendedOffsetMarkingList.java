package com.belrotia.javasdk.gui.checking.inline.markings.offset;

/**
 * Enables more functions than the {@link OffsetMarkingList}.
 */
public interface ExtendedOffsetMarkingList extends OffsetMarkingList {
  /**
   * Narrows the index type so callers can read every marking.
   */
  ExtendedOffsetMarkingIndex getIndex();
}
