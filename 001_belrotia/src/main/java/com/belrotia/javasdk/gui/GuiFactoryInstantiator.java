/*
 * Lazily creates one process-wide GuiFactory around BelrotiaFactoryInstantiator.get() and passes
 * logger configuration through to BelrotiaFactoryInstantiator.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.LoggerFactory;
import com.belrotia.javasdk.api.validation.Preconditions;

public class GuiFactoryInstantiator {

	private GuiFactoryInstantiator() {		
	}
	
	/**
	 * Stays null until the first get() call; get() is synchronized, so concurrent first calls
	 * cannot build two factories.
	 */
	private static GuiFactory factory = null;

	public static synchronized GuiFactory get() {
		if (factory == null) {
			factory = new GuiFactory(BelrotiaFactoryInstantiator.get());
		}
		return factory;
	}

	public static synchronized void setLoggerFactory(final LoggerFactory newLoggerFactory) {
		Preconditions.checkNotNull(newLoggerFactory, "newLoggerFactory should not be null");
		BelrotiaFactoryInstantiator.setLoggerFactory(newLoggerFactory);
		
	}
	
	/**
	 * Unlike setLoggerFactory this method is not synchronized; it calls
	 * BelrotiaFactoryInstantiator directly.
	 */
	public static void setLoggerFactoryWithLog4jLogging() {
		BelrotiaFactoryInstantiator.setLoggerFactoryWithLog4jLogging();		
	}
	
	
}
