/*
 * Decorator around a correction dialog check callback. It forwards each event to the wrapped
 * callback. For the two events that end a check, after-check and cancel, it then fires
 * commandFinishedListener.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckCallback;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.sessions.controller.dialog.CorrectionDialogCheckDocumentSessionController;

class NotifyingCorrectionDialogCheckCallback implements CorrectionDialogCheckCallback {

  private final CorrectionDialogCheckCallback correctionDialogCheckCallback;
  private final Listener commandFinishedListener;

  NotifyingCorrectionDialogCheckCallback(CorrectionDialogCheckCallback correctionDialogCheckCallback,
      Listener commandFinishedListener) {

    Preconditions.checkNotNull(correctionDialogCheckCallback, "correctionDialogCheckCallback should not be null");
    Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    this.correctionDialogCheckCallback = correctionDialogCheckCallback;
    this.commandFinishedListener = commandFinishedListener;
  }

  /**
   * The wrapped callback runs first, so the listener fires only after it returns; if it throws,
   * the listener is not notified.
   */
  @Override
  public void onAfterCheck(CorrectionDialogCheckDocumentSessionController correctionCheckCallback) {
    Preconditions.checkNotNull(correctionCheckCallback, "correctionCheckCallback should not be null");

    correctionDialogCheckCallback.onAfterCheck(correctionCheckCallback);

    commandFinishedListener.onEvent();
  }

  /**
   * Cancelling also counts as finishing the command, in the same order: inner callback first, then
   * listener.
   */
  @Override
  public void onCancel() {
    correctionDialogCheckCallback.onCancel();

    commandFinishedListener.onEvent();
  }

  /**
   * Status updates are only forwarded and do not fire the listener.
   */
  @Override
  public void onEmbedCheckingStatus(CheckingStatus checkingStatus) {
    correctionDialogCheckCallback.onEmbedCheckingStatus(checkingStatus);
  }
}
