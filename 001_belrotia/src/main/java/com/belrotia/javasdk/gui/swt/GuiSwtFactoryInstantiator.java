/*
 * Lazily creates a single GuiSwtFactory on the first get() call and returns that same instance
 * afterwards.
 */
package com.belrotia.javasdk.gui.swt;

public class GuiSwtFactoryInstantiator {

	private GuiSwtFactoryInstantiator() {
	}

	private static GuiSwtFactory factory = null;

	public static GuiSwtFactory get() {
		if (factory == null) {
			factory = new GuiSwtFactory();
		}
		return factory;
	}
}
