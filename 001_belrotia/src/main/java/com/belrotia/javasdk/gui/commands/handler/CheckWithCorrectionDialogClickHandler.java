/*
 * Starts a check that uses a correction dialog when clicked. Each click asks the provider for a
 * session, then passes that session to the GuiCheckController along with the options and result
 * strategies. The session is also wrapped in a callback that tells commandFinishedListener when
 * the check ends or is cancelled. The same session object serves as the inner callback that the
 * wrapper forwards to.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSession;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSessionProvider;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

public class CheckWithCorrectionDialogClickHandler implements ClickHandler {

  private final Listener commandFinishedListener;
  private final GuiCheckController controller;
  private final ShowOptionsStrategy showOptionsStrategy;
  private final ShowResultStrategy showResultStrategy;
  private final CorrectionDialogCheckSessionProvider correctionDialogCheckSessionProvider;

  public CheckWithCorrectionDialogClickHandler(GuiCheckController controller,
      ShowOptionsStrategy showOptionsStrategy, ShowResultStrategy showResultStrategy, CorrectionDialogCheckSessionProvider correctionDialogCheckSessionProvider,
      Listener commandFinishedListener) {

    this.correctionDialogCheckSessionProvider = correctionDialogCheckSessionProvider;

    Preconditions.checkNotNull(controller, "controller should not be null");
    Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
    Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
    Preconditions.checkNotNull(correctionDialogCheckSessionProvider, "correctionDialogCheckSessionProvider should not be null");
    Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
    this.controller = controller;
    this.showOptionsStrategy = showOptionsStrategy;
    this.showResultStrategy = showResultStrategy;
    this.commandFinishedListener = commandFinishedListener;
  }

  @Override
  public void onClick() {
    // The session is fetched at click time, so each click uses whatever the provider supplies at
    // that moment rather than one fixed at construction.
    CorrectionDialogCheckSession correctionDialogCheckSession = correctionDialogCheckSessionProvider.provideCorrectionDialogCheckSession();

    // The wrapper signals commandFinishedListener only after onAfterCheck or onCancel, never for
    // embedded status updates.
    controller.checkWithCorrectionDialog(showOptionsStrategy,
        showResultStrategy,
        correctionDialogCheckSession,
        new NotifyingCorrectionDialogCheckCallback(correctionDialogCheckSession, commandFinishedListener));
  }
}
