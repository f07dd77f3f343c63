/*
 * Creates a new, independent GuiUpdateListenerContext on each create() call.
 */
package com.belrotia.javasdk.gui;

public class GuiUpdateListenerContextFactory {

	GuiUpdateListenerContextFactory() {
		
	}

	public GuiUpdateListenerContext create() {
		return new GuiUpdateListenerContext();
	}
	
	
}
