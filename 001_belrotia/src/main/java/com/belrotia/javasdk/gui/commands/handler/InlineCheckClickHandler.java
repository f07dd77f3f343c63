/*
 * Starts an inline check when clicked. At click time it asks the provider for an inline check
 * session and a document check settings store. It then hands both to the GuiCheckController with
 * the options and result strategies. The callback it passes pairs commandFinishedListener with the
 * session in a NotifyingInlineCheckCallback.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSession;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSessionProvider;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

public class InlineCheckClickHandler implements ClickHandler {

  private final GuiCheckController guiCheckController;
  private final ShowOptionsStrategy showOptionsStrategy;
  private final ShowResultStrategy showResultStrategy;
  private final InlineCheckSessionProvider inlineCheckSessionProvider;
  private final Listener commandFinishedListener;

  /**
   * Every argument must be non-null. The provider is stored rather than a session, so no session
   * is requested until the first click.
   */
  public InlineCheckClickHandler(GuiCheckController guiCheckController,
      ShowOptionsStrategy showOptionsStrategy, ShowResultStrategy showResultStrategy, InlineCheckSessionProvider inlineCheckSessionProvider,
      Listener commandFinishedListener) {

    Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
    Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
    Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
    Preconditions.checkNotNull(inlineCheckSessionProvider, "inlineCheckSessionProvider should not be null");
    Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    this.guiCheckController = guiCheckController;
    this.showOptionsStrategy = showOptionsStrategy;
    this.showResultStrategy = showResultStrategy;
    this.inlineCheckSessionProvider = inlineCheckSessionProvider;
    this.commandFinishedListener = commandFinishedListener;
  }

  @Override
  public void onClick() {

    // Both objects are requested again on every click instead of being reused, so each check works
    // with what the provider supplies at that moment.
    InlineCheckSession inlineCheckSession = inlineCheckSessionProvider.provideInlineCheckRequest();
    DocumentCheckSettingsStore documentCheckSettingsStore = inlineCheckSessionProvider.provideDocumentCheckSettingsStore();

    // checkInLine receives the session twice: once directly and once inside the notifying
    // callback.
    guiCheckController.checkInLine(showOptionsStrategy,
        showResultStrategy,
        inlineCheckSession,
        new NotifyingInlineCheckCallback(commandFinishedListener, inlineCheckSession),
        documentCheckSettingsStore
    );

  }
}
