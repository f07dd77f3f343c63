/*
 * Wraps an ExtendedOffsetMarkingList in a new GenericOffsetBasedMarkingStore and returns it as a
 * MarkingStore.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.gui.checking.inline.markings.offset.ExtendedOffsetMarkingList;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.GenericOffsetBasedMarkingStore;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;

public class MarkingStoreFactory {

    public MarkingStore create(final ExtendedOffsetMarkingList offsetMarkingList) {
        // One store per call, and the list is not null-checked here.
        return new GenericOffsetBasedMarkingStore(offsetMarkingList);
    }
}
