/*
 * Runs a RunnableWithProgress in a JFace ProgressMonitorDialog over the given shell, and can be
 * called from any thread. The dialog is built and run on the shell's UI thread through syncExec,
 * which blocks the caller until it is done. A failure of the task is carried back out and rethrown
 * on the calling thread.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithProgress;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Runs a task in a JFace progress monitor dialog; a failure of the task is thrown on as the SWT progress dialog does.
 */
class EclipseProgressRunner implements ProgressRunner {

    private final Shell parent;

    public EclipseProgressRunner(final Shell parent) {
        Preconditions.checkNotNull(parent, "parent should not be null");
        this.parent = parent;
    }

    @Override
    public void runWithProgress(final RunnableWithProgress runnable) {
        Preconditions.checkNotNull(runnable, "runnable should not be null");
        // This is a one-element array because the anonymous Runnable cannot assign a local
        // variable. It carries the task's failure out of syncExec to the caller.
        final Throwable[] failure = new Throwable[1];
        parent.getDisplay().syncExec(new Runnable() {
            @Override
            public void run() {
                final ProgressMonitorDialog dialog = new ProgressMonitorDialog(parent);
                try {
                    // With fork set to true the task runs off the UI thread, and with cancelable
                    // set to true the dialog offers cancelling. The adapter receives both the
                    // runnable and the dialog.
                    dialog.run(true, true, new CancelableProgressMonitorAdapter(runnable, dialog));
                } catch (final InvocationTargetException e) {
                    // Only the cause is kept, so the SdkRuntimeException below wraps the task's
                    // own exception rather than the InvocationTargetException.
                    failure[0] = e.getCause();
                } catch (final InterruptedException e) {
                    // An InterruptedException is not thrown on. The interrupt flag is set again on
                    // the UI thread, and runWithProgress returns normally.
                    Thread.currentThread().interrupt();
                }
            }
        });
        if (failure[0] != null) {
            throw new SdkRuntimeException(failure[0]);
        }
    }
}
