/*
 * Callback for the options dialog: besides the common dialog callbacks it gets the client settings
 * when the dialog closes and when an extraction check is requested.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.gui.dialogs.callbacks.DialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public interface OptionDialogCallback extends DialogCallback {

    /**
     * The three methods this instance defines are empty, for callers with nothing to react to.
     */
    OptionDialogCallback NULL = new OptionDialogCallback() {
        @Override
        public void onCancel() {
        }

        @Override
        public void dialogClosed(final ClientSettings clientSettings) {
        }

        @Override
        public void performExtractionCheck(final ClientSettings clientSettings) {
        }

    };

    void dialogClosed(ClientSettings clientSettings);

    void performExtractionCheck(ClientSettings clientSettings);

}
