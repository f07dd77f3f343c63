/*
 * Turns one marking into the set of absolute ranges it covers.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.gui.checking.inline.Marking;

import java.util.Set;

public interface OffsetCalculator {
  Set<AbsoluteRange> calculateOffsets(Marking marking);

}
