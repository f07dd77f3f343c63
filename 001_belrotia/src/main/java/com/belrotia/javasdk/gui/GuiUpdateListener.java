/*
 * Defines the single callback for refreshing a GUI part, plus a NULL listener whose update only
 * logs a debug message.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import org.apache.commons.logging.Log;

public interface GuiUpdateListener {

	void update();

	GuiUpdateListener NULL = new GuiUpdateListener() {

		private Log getLog() {
			return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiUpdateListener.class);
		}

		@Override
		public void update() {
			getLog().debug("wasted update gui event");
		}
	};
}
