/*
 * Wraps another options-dialog callback so that only cancellations and extraction checks reach it.
 * Cancel and extraction requests are forwarded unchanged, while a plain close of the dialog
 * becomes a cancel and never reaches the wrapped dialogClosed.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

final class ExtractionCheckingOptionDialogCallback implements OptionDialogCallback {

    private final OptionDialogCallback checkingOptionDialogCallback;

    ExtractionCheckingOptionDialogCallback(final OptionDialogCallback checkingOptionDialogCallback) {
        this.checkingOptionDialogCallback = checkingOptionDialogCallback;
    }

    @Override
    public void onCancel() {
        checkingOptionDialogCallback.onCancel();
    }

    @Override
    public void performExtractionCheck(final ClientSettings iqClientSettings) {
        checkingOptionDialogCallback.performExtractionCheck(iqClientSettings);
    }

    @Override
    public void dialogClosed(final ClientSettings iqClientSettings) {
        // closing the dialog without an extraction check counts as cancel
        checkingOptionDialogCallback.onCancel();
    }
}
