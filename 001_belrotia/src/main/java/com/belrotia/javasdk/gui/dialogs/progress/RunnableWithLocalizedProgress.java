/*
 * Base for tasks that report progress with localized messages. run(CancelableProgressMonitor)
 * wraps the given monitor with the held localizer and calls the abstract
 * run(LocalizedCancelableProgressMonitor) that subclasses implement.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.localization.Localizer;

/**
 * A

 {@link RunnableWithProgress }  that receives a

 {@link LocalizedCancelableProgressMonitor} instead of a plain

 {@link CancelableProgressMonitor}.
 */
public abstract class RunnableWithLocalizedProgress implements RunnableWithProgress {
    private final Localizer localizer;

    public RunnableWithLocalizedProgress(Localizer localizer) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");

        this.localizer = localizer;
    }

    @Override
    public void run(CancelableProgressMonitor monitor) {
        // A new wrapper is made on each run. The localizer comes from getLocalizer, so a subclass
        // that overrides it changes the localizer used.
        LocalizedCancelableProgressMonitor localizedMonitor = new LocalizedCancelableProgressMonitor(
                monitor, getLocalizer());
        run(localizedMonitor);

    }

    public abstract void run(LocalizedCancelableProgressMonitor monitor);

    protected Localizer getLocalizer() {
        return localizer;
    }

}
