/*
 * Hides the markings of an offset marking list and later puts them back. hideAndStoreMarkings
 * snapshots the index's markings and removes each by key, and restoreMarkings re-adds each with
 * its range, color and type. Both methods lock the store, so the snapshot is not swapped while
 * being replayed. Before any hide the snapshot is empty, and restoring twice adds each marking
 * again.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;

import java.util.Set;

@SuppressWarnings("FieldMayBeStatic")
public class GenericOffsetBasedMarkingStore implements MarkingStore {

  private Set<Marking> markings = Sets.newHashSet();
  private final ExtendedOffsetMarkingList offsetMarking;

  public GenericOffsetBasedMarkingStore(final ExtendedOffsetMarkingList offsetMarking) {
    Preconditions.checkNotNull(offsetMarking, "offsetMarking should not be null");
    this.offsetMarking = offsetMarking;
  }

  @Override
  public synchronized void restoreMarkings() {
    for (final Marking marking : markings) {
      offsetMarking.add(marking.getKey(),
          new AbsoluteRangeImpl(marking),
          marking.getColor(),
          marking.getMarkingType());
    }
  }

  @Override
  public synchronized void hideAndStoreMarkings() {
    // The snapshot must be taken before the removals below, since those empty the list it comes
    // from.
    markings = offsetMarking.getIndex().getMarkings();

    for (final Marking marking : markings) {
      offsetMarking.remove(marking.getKey());
    }

  }

}
