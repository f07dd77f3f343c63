/*
 * Wraps a CancelableProgressMonitor and forwards each call to it unchanged. It adds a setMessage
 * overload that turns an Identifier into text through the held Localizer. NULL pairs the
 * do-nothing monitor with Localizer.NULL.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class LocalizedCancelableProgressMonitor implements CancelableProgressMonitor {
    public static final LocalizedCancelableProgressMonitor NULL = new LocalizedCancelableProgressMonitor(CancelableProgressMonitor.NULL, Localizer.NULL);
    private final CancelableProgressMonitor monitor;
    private final Localizer localizer;

    public LocalizedCancelableProgressMonitor(CancelableProgressMonitor monitor,
                                              Localizer localizer) {
        Preconditions.checkNotNull(monitor, "monitor should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");

        this.monitor = monitor;
        this.localizer = localizer;
    }

    @Override
    public void tick(int percentage) {
        monitor.tick(percentage);
    }

    @Override
    public void setMessage(String message) {
        Preconditions.checkNotNull(message, "message should not be null");

        monitor.setMessage(message);
    }

    @Override
    public void setCancelable(boolean value) {
        monitor.setCancelable(value);
    }

    @Override
    public synchronized boolean isCanceled() {
        return monitor.isCanceled();
    }

    /**
     * The text comes from identifier.toString(localizer), so the same identifier gives the wording
     * of whichever localizer this wrapper was built with.
     */
    public void setMessage(Identifier identifier) {
        Preconditions.checkNotNull(identifier, "identifier should not be null");

        monitor.setMessage(identifier.toString(localizer));
    }

    /**
     * ContainerProgressMonitor reads this so that its sub monitors reuse the same localizer.
     */
    public Localizer getLocalizer() {
        return localizer;
    }

    @Override
    public void addCancelListener(Listener listener) {
        Preconditions.checkNotNull(listener, "listener should not be null");

        monitor.addCancelListener(listener);
    }
}
