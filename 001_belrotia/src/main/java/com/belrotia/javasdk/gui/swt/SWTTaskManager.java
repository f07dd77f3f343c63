/*
 * Runs tasks on the SWT user-interface thread of a given display.
 */
package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.threading.AbstractTaskManager;

import org.eclipse.swt.widgets.Display;

class SWTTaskManager extends AbstractTaskManager {

	private final Display display;
	
	SWTTaskManager(Display display) {
		Preconditions.checkNotNull(display,"display should not be null");
		this.display = display;
	}

	@Override
	public void runInControlThread(Runnable runnable) {
		Preconditions.checkNotNull(runnable,"runnable should not be null");
		// syncExec blocks the calling thread until the runnable has finished on the UI thread;
		// when called from that thread, it runs at once.
		display.syncExec(runnable);
	}
}
