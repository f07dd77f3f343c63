/*
 * Contract for showing a message box from a MessageBoxModel, with an OK/Cancel callback passed
 * alongside the model.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;

public interface MessageBoxDialogPresenter {
    public void presentMessageBoxDialog(MessageBoxPresenter.MessageBoxModel messageBoxModel,
            OkCancelDialogCallback callback);
}
