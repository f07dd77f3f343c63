/*
 * Lazily creates one GuiEclipseFactory and returns it on every call; the arguments are used only
 * on the first call and are ignored afterwards.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;

public class GuiEclipseFactoryInstantiator {

	private GuiEclipseFactoryInstantiator() {
	}

	private static GuiEclipseFactory factory = null;

	public static GuiEclipseFactory get(final GuiFactory guiFactory, final GuiSwtFactory guiSwtFactory) {
		if (factory == null) {
			factory = new GuiEclipseFactory(guiFactory, guiSwtFactory);
		}
		return factory;
	}
}
