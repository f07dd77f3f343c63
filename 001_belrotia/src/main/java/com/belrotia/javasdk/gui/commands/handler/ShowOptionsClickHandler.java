/*
 * Opens the options dialog for the current inline-check session and reports the command as
 * finished once that session is cancelled or its marking completes.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSession;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSessionProvider;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

public class ShowOptionsClickHandler implements ClickHandler {


  private final GuiCheckController guiCheckController;
  private final InlineCheckSessionProvider inlineCheckSessionProvider;
  private final Listener commandFinishedListener;

  public ShowOptionsClickHandler(final GuiCheckController guiCheckController, final InlineCheckSessionProvider inlineCheckSessionProvider,
                                 final Listener commandFinishedListener) {

    Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
    Preconditions.checkNotNull(inlineCheckSessionProvider, "inlineCheckSessionProvider should not be null");
    Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    this.guiCheckController = guiCheckController;
    this.inlineCheckSessionProvider = inlineCheckSessionProvider;
    this.commandFinishedListener = commandFinishedListener;
  }

  @Override
  public void onClick() {

    // The session is requested from the provider at click time.
    final InlineCheckSession inlineCheckRequest = inlineCheckSessionProvider.provideInlineCheckRequest();
    Preconditions.checkNotNull(inlineCheckRequest, "inlineCheckRequest should not be null");

    // The same session is passed both as the request and, wrapped in NotifyingInlineCheckCallback,
    // as the callback. The wrapper forwards every call to the session and fires
    // commandFinishedListener after onCancel or onAfterMarking, so the listener is not fired here
    // directly.
    guiCheckController.showOptionsWithExtractionMarkingButton(inlineCheckRequest, new NotifyingInlineCheckCallback(commandFinishedListener, inlineCheckRequest));
  }

}
