/*
 * Runs a toolkit-neutral RunnableWithProgress inside an Eclipse progress dialog by wrapping the
 * dialog's IProgressMonitor in a CancelableProgressMonitor. Progress ticks and messages go to the
 * Eclipse monitor, and the cancel flag is read back from it. Cancel listeners registered by the
 * runnable are notified whenever a tick or message arrives after the user has canceled.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.progress.CancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithProgress;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;

final class CancelableProgressMonitorAdapter implements IRunnableWithProgress {
    private final RunnableWithProgress runnable;

    private final ProgressMonitorDialog dialog;

    public CancelableProgressMonitorAdapter(final RunnableWithProgress runnable, final ProgressMonitorDialog dialog) {
        Preconditions.checkNotNull(runnable, "runnable should not be null");
        Preconditions.checkNotNull(dialog, "dialog should not be null");
        this.runnable = runnable;
        this.dialog = dialog;
    }

    public void run(final IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
        // The task is sized to 100 units so ticks read as percentages. internalWorked adds to the
        // running total, so calling tick(10) three times shows 30 of 100.
        progressMonitor.beginTask("", 100);
        final CancelableProgressMonitor monitorAdapter = new CancelableProgressMonitor() {

            public synchronized void tick(final int percent) {
                progressMonitor.internalWorked(percent);
                checkCanceled();
            }

            public synchronized void setMessage(final String message) {
                progressMonitor.setTaskName(message);
                checkCanceled();
            }

            // Cancellation is only noticed at a tick or message, and every such call made while
            // canceled notifies all listeners again.
            private synchronized void checkCanceled() {
                if (!isCanceled())
                    return;

                for (final Listener listener : listeners) {
                    listener.onEvent();
                }
            }

            public synchronized void setCancelable(final boolean value) {
                // Changes whether the surrounding dialog offers cancel, not the state of the
                // monitor.
                dialog.setCancelable(value);
            }

            public synchronized boolean isCanceled() {
                return progressMonitor.isCanceled();
            }

            private final List<Listener> listeners = ListFactory.createList();

            public synchronized void addCancelListener(final Listener listener) {
                Preconditions.checkNotNull(listener, "listener should not be null");
                listeners.add(listener);
            }
        };
        runnable.run(monitorAdapter);
    }

}
