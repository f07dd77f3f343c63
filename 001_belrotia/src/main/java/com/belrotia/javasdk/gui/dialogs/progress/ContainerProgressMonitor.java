/*
 * Splits one localized monitor among several subtasks. Each sub monitor carries its share of the
 * whole in percent and remembers the last percent it was ticked with. On every sub tick the
 * container adds up all shares and sends the total to the wrapped monitor. Messages, cancel state
 * and cancel listeners go straight to the wrapped monitor. Sub monitors are kept in a set and are
 * never removed from it.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;

import java.util.Set;

/**
 * The local task can be an subtask of a larger task that is shown to the user by the wrapped monitor
 */
public class ContainerProgressMonitor {


	final class SubMonitor implements  CancelableProgressMonitor {

		private final int percentageOfSubtask;

		private int percent;
		public int getPercent() {
			return percent;
		}


		private int getPercentageOfSubtask() {
			return percentageOfSubtask;
		}


		public SubMonitor(int percentageOfSubtask) {
			this.percentageOfSubtask = percentageOfSubtask;
		}

		@Override
		public void tick(int percent) {
			// The value must be stored before the container recomputes, so that the sum includes
			// this tick.
			this.percent = percent;
			ContainerProgressMonitor.this.tick();
		}

		@Override
		public void setMessage(String message) {
			Preconditions.checkNotNull(message, "message should not be null");

			monitor.setMessage(message);
		}


		@Override
		public void setCancelable(boolean isCancable) {
			monitor.setCancelable(isCancable);
		}


		@Override
		public boolean isCanceled() {
			return monitor.isCanceled();
		}

		@Override
		public void addCancelListener(Listener listener) {
			Preconditions.checkNotNull(listener, "listener should not be null");

			monitor.addCancelListener(listener);
		}

	}

	private void tick() {
		int percent = 0;
		for(SubMonitor subMonitor : subMonitorSet) {
			// Each sub adds its percent times its share, divided by 100. For shares 60 and 40 at
			// 50 and 100 percent, that is 30 + 40 = 70. Integer division rounds each term down: a
			// sub at 33 with share 30 adds 9. Shares are not checked to add up to 100.
			percent += subMonitor.getPercent() * subMonitor.getPercentageOfSubtask() / 100;
		}

		monitor.tick(percent);
	}


	private final LocalizedCancelableProgressMonitor monitor;
	


	public ContainerProgressMonitor(LocalizedCancelableProgressMonitor monitor) {
		super();
		Preconditions.checkNotNull(monitor, "monitor should not be null");
		// The localizer must not be null because createLocalizedSubMonitor hands it to every new
		// LocalizedCancelableProgressMonitor, and that constructor rejects null.
		Preconditions.checkNotNull(monitor.getLocalizer(), "monitor.getLocalizer() should not be null");

		this.monitor = monitor;
	}


	private final Set<SubMonitor> subMonitorSet = SetFactory.newSet();

	private CancelableProgressMonitor createSubMonitor(int percentageOfSubtask) {  
		final SubMonitor subMonitor = new SubMonitor(percentageOfSubtask);
		// Registration is what makes a sub count in tick. Until it is first ticked, a sub adds 0
		// to the total.
		subMonitorSet.add(subMonitor);
		return subMonitor;
	}


	public LocalizedCancelableProgressMonitor createLocalizedSubMonitor(int percentageOfSubtask) {
		return new LocalizedCancelableProgressMonitor(createSubMonitor(percentageOfSubtask), monitor.getLocalizer());
	}

}
