/*
 * Declares the store of offset-based markings: entries are added per key with an absolute range,
 * color and marking type, recolored or removed by key, and read back through an index.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;

public interface OffsetMarkingList {

  void remove(Key markingKey);

  void add(Key markingKey, AbsoluteRange context, MarkingColor color, MarkingType markingType);

  OffsetMarkingIndex getIndex();

  void reColor(Key keyFromDispatcherInfo, MarkingColor newMarkingColor, MarkingType markingType);

  /**
   * Shared do-nothing list: every change is ignored and its index is OffsetMarkingIndex.NULL, so
   * callers can hold it instead of a null reference.
   */
  public OffsetMarkingList NULL = new OffsetMarkingList() {

    @Override
    public void remove(Key markingKey) {
    }

    @Override
    public OffsetMarkingIndex getIndex() {
      return OffsetMarkingIndex.NULL;
    }

    @Override
    public void reColor(Key keyFromDispatcherInfo, MarkingColor newMarkingColor, MarkingType type) {

    }

    @Override
    public void add(Key markingKey, AbsoluteRange context, MarkingColor color,
        MarkingType markingType) {
    }

    @Override
    public String toString() {
      return "OML:NULL";
    }

  };

}
