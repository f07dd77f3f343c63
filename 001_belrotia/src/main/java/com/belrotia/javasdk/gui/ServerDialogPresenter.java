/*
 * Declares the single entry point for showing the server settings dialog. The caller supplies the
 * current settings together with the connection provider, the message, error and progress helpers,
 * a result callback, and the settings history store.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.dialogs.options.ServerDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

public interface ServerDialogPresenter {
    void presentServerDialog(ConnectionSettings connectionSettings,
                             ServerConnectionProvider serverConnectionProvider,
                             MessageBoxDialogPresenter messageBoxDialogPresenter,
                             ErrorBoxDialogPresenter errorBoxDialogPresenter,
                             ProgressRunner progressRunner,
                             ServerDialogCallback serverDialogCallback,
                             ConnectionSettingsHistoryStore connectionSettingsHistoryStore);
}
