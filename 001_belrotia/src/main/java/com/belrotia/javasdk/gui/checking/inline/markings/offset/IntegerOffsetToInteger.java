/*
 * Identity function from Integer to Integer that returns its argument unchanged, null included.
 */
package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.google.common.base.Function;

public class IntegerOffsetToInteger implements Function<Integer, Integer> {
  @Override
  public Integer apply(final Integer value) {
    return value;
  }
}
