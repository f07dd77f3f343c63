/*
 * A mutable holder for the single boolean option, which is false until set.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.extension;

public class SampleExtensionSettings {

  private boolean
      sampleValue =
      false;

  public boolean isSampleValue() {
    return sampleValue;
  }

  public void setSampleValue(boolean sampleValue) {
    this.sampleValue = sampleValue;
  }
}
