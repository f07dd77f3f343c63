/*
 * Wraps an OptionDialogCallback so that none of its three calls reaches the delegate directly.
 * Each call is packed into a Runnable and handed to the inherited called method of FutureCallback,
 * which decides when the delegate runs. The arguments are captured in the Runnable, so a delayed
 * call still gets the ClientSettings that were passed in.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.FutureCallback;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

/**
 * Holds back the answer of the preference page until the presenter that opened it has enabled the callback.
 */
class FutureOptionDialogCallback extends FutureCallback implements OptionDialogCallback {

    private final OptionDialogCallback delegate;

    public FutureOptionDialogCallback(final OptionDialogCallback delegate) {
        Preconditions.checkNotNull(delegate, "delegate should not be null");
        this.delegate = delegate;
    }

    @Override
    public void onCancel() {
        called(new Runnable() {
            @Override
            public void run() {
                delegate.onCancel();
            }
        });
    }

    @Override
    public void dialogClosed(final ClientSettings clientSettings) {
        called(new Runnable() {
            @Override
            public void run() {
                delegate.dialogClosed(clientSettings);
            }
        });
    }

    /**
     * This is deferred the same way, so an extraction check asked for by the page runs on the
     * delegate only when FutureCallback runs the Runnable.
     */
    @Override
    public void performExtractionCheck(final ClientSettings clientSettings) {
        called(new Runnable() {
            @Override
            public void run() {
                delegate.performExtractionCheck(clientSettings);
            }
        });
    }
}
