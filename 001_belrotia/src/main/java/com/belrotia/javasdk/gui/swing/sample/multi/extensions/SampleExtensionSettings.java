/*
 * Mutable holder for the single boolean sample setting, which is false until set.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.extensions;

public class SampleExtensionSettings {
	private boolean sampleValue = false;

	public SampleExtensionSettings() {
	}

	public boolean isSampleValue() {
		return sampleValue;
	}

	public void setSampleValue(boolean sampleValue) {
		this.sampleValue = sampleValue;
	}

}
