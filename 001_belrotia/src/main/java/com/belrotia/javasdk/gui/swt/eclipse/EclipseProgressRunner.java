package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithProgress;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.logging.Log;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Runs a task in a JFace progress monitor dialog.
 */
class EclipseProgressRunner implements ProgressRunner {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(EclipseProgressRunner.class);
    private final Shell parent;

    public EclipseProgressRunner(final Shell parent) {
        Preconditions.checkNotNull(parent, "parent should not be null");
        this.parent = parent;
    }

    @Override
    public void runWithProgress(final RunnableWithProgress runnable) {
        Preconditions.checkNotNull(runnable, "runnable should not be null");
        parent.getDisplay().syncExec(new Runnable() {
            @Override
            public void run() {
                final ProgressMonitorDialog dialog = new ProgressMonitorDialog(parent);
                try {
                    dialog.run(true, true, new CancelableProgressMonitorAdapter(runnable, dialog));
                } catch (final InvocationTargetException e) {
                    log.error(e);
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
