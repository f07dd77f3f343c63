/*
 * Drives a progress dialog. tick sets the progress handler's value, setMessage sets its text, and
 * setCancelable enables or disables the cancel button. A button click disables the button, marks
 * the monitor canceled and calls each registered listener. The click handler, isCanceled and
 * addCancelListener all lock on this adapter, so a listener added from another thread is either in
 * the list before the loop starts or added after the loop ends.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;

import java.util.List;

final class ProgressMonitorProgressHandlerAdapter implements CancelableProgressMonitor {
    private final ProgressHandler progressHandler;
    private final ButtonHandler buttonHandler;

    public ProgressMonitorProgressHandlerAdapter(
            ProgressHandler progressHandler, final ButtonHandler buttonHandler) {
        Preconditions.checkNotNull(progressHandler, "progressHandler should not be null");
        Preconditions.checkNotNull(buttonHandler, "buttonHandler should not be null");

        this.progressHandler = progressHandler;
        this.buttonHandler = buttonHandler;


        buttonHandler.addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                synchronized (ProgressMonitorProgressHandlerAdapter.this) {
                    buttonHandler.setEnabled(false);
                    // Nothing resets this flag, so once set, isCanceled returns true from then on.
                    isCanceled = true;
                    for (Listener listener : listeners) {
                        listener.onEvent();
                    }
                }
            }
        });
    }

    private boolean isCanceled = false;

    @Override
    public void tick(int percent) {
        // The percent is passed on as given, with no range check.
        progressHandler.setValue(percent);
    }

    @Override
    public void setMessage(String message) {
        progressHandler.setText(message);
    }

    @Override
    public void setCancelable(boolean value) {
        buttonHandler.setEnabled(value);
    }

    @Override
    public synchronized boolean isCanceled() {
        return isCanceled;
    }


    private final List<Listener> listeners = ListFactory.newList();

    @Override
    public synchronized void addCancelListener(Listener listener) {
        Preconditions.checkNotNull(listener, "listener should not be null");
        listeners.add(listener);
    }


}
