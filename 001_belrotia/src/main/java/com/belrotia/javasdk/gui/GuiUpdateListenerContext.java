/*
 * Fans one update() call out to a set of registered listeners while itself being a
 * GuiUpdateListener. A flag blocks re-entrant or concurrent updates, and a listener that throws is
 * logged and skipped, so the rest still run.
 */
package com.belrotia.javasdk.gui;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

public class GuiUpdateListenerContext implements GuiUpdateListener {

	/**
	 * Being a Set, registering the same listener twice keeps a single entry, so it is updated once
	 * per call.
	 */
	private final Set<GuiUpdateListener> guiUpdateListeners = Collections
			.synchronizedSet(SetFactory.<GuiUpdateListener> create());

	private final AtomicBoolean isUpdating = new AtomicBoolean(false);

	GuiUpdateListenerContext() {
	}

	private static Log getLog() {
		return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiUpdateListenerContext.class);
	}

	@Override
	public void update() {
		// getAndSet returns the previous value, so a call arriving while an update runs sees true
		// and returns without notifying anyone. Such a call can come from a listener that updates
		// this context again or from another thread.
		if (isUpdating.getAndSet(true)) {
			getLog().debug(
					"gui manager update while update maybe a cycle or concurrent update threads");
			return;
		}
		try {
			for (final GuiUpdateListener guiUpdateListener : guiUpdateListeners) {
				try {
					guiUpdateListener.update();
				} catch (final Exception e) {
					getLog().debug("Failed to update GUI-context. Details: " + e);
				}
			}
		} finally {
			// Reset in finally so an Error escaping a listener cannot leave the context
			// permanently refusing updates.
			isUpdating.set(false);
		}
	}

	void register(final GuiUpdateListener guiUpdateListener) {
		Preconditions.checkNotNull(guiUpdateListener, "guiContext should not be null");
		// Rejects registering the context in itself; longer cycles such as A to B to A are cut off
		// by isUpdating, because A is still flagged when B calls it.
		Preconditions.checkArgument(!equals(guiUpdateListener), "guiContext should not be the manager it self: cycle");
		guiUpdateListeners.add(guiUpdateListener);
	}

	public void unregister(final GuiUpdateListener guiUpdateListener) {
		Preconditions.checkNotNull(guiUpdateListener, "guiContext should not be null");
		guiUpdateListeners.remove(guiUpdateListener);
	}

}
