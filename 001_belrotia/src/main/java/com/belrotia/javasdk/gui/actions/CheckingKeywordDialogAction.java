/*
 * Starts a check that may first ask the user for SEO keywords. run loads the stored keywords and
 * either opens the keywords dialog with the shared StoringAndCheckingKeywordDialogCallback or
 * calls that callback's dialogClosed directly. The direct call happens when SEO checking is off or
 * options are never to be shown, so both paths continue through the same callback. The callback is
 * built once in the constructor and receives all the check collaborators, which this class itself
 * does not keep.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.KeyWordsDialogPresenter;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsModel;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

import java.io.IOException;

import org.apache.commons.logging.Log;

public class CheckingKeywordDialogAction implements Runnable {

  /**
   * Looked up on each call rather than held in a field.
   */
  private static Log getLog() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckingKeywordDialogAction.class);
  }

  private final StoringAndCheckingKeywordDialogCallback callback;
  private final ShowOptionsStrategy showOptionsStrategy;

  private final KeyWordsDialogPresenter keywordsDialogPresenter;

  private final ClientSettings clientSettings;
  private final DocumentCheckSettingsStore documentCheckSettingsStore;


  public CheckingKeywordDialogAction(final PrepareCheckCallback prepareCheckCallback, final CheckCallback checkCallback,
      final ShowResultStrategy showResultStrategy, final ClientSettings clientSettings,
      final ShowOptionsStrategy showOptionsStrategy, final KeyWordsDialogPresenter keywordsDialogPresenter,
      final GuiCheckControllerActionFactory guiCheckControllerActionFactory, final BelrotiaFactory belrotiaFactory,
      final DocumentCheckSettingsStore documentCheckSettingsStore) {

    Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
    Preconditions.checkNotNull(guiCheckControllerActionFactory, "guiCheckControllerActionFactory should not be null");
    Preconditions.checkNotNull(keywordsDialogPresenter, "keywordsDialogPresenter should not be null");
    Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
    Preconditions.checkNotNull(checkCallback, "checkCallback should not be null");
    Preconditions.checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
    Preconditions.checkNotNull(documentCheckSettingsStore, "documentCheckSettingsStore should not be null");

    this.keywordsDialogPresenter = keywordsDialogPresenter;
    this.showOptionsStrategy = showOptionsStrategy;
    this.documentCheckSettingsStore = documentCheckSettingsStore;
    this.clientSettings = clientSettings;
    callback =
        new StoringAndCheckingKeywordDialogCallback(belrotiaFactory, prepareCheckCallback, checkCallback, showResultStrategy, showOptionsStrategy,
            clientSettings, guiCheckControllerActionFactory,
            documentCheckSettingsStore);
  }

  @Override
  public void run() {
    // Both early exits skip the dialog but still hand the stored keywords to dialogClosed, the
    // same callback that is passed to the dialog.
    if (!clientSettings.getCheckSettings().isSEOCheckActive()) {
      callback.dialogClosed(loadKeywords());
      return;
    }
    // ShowOptionsStrategy.Never suppresses the dialog even when SEO checking is active.
    if (showOptionsStrategy == ShowOptionsStrategy.Never) {
      callback.dialogClosed(loadKeywords());
      return;
    }

    keywordsDialogPresenter.presentKeyWordsDialog(loadKeywords(),
        callback);
  }


  /**
   * Reads the keywords from the stored DocumentCheckSettings, and a load failure does not
   * propagate. A RuntimeException is logged as an error and an IOException only at debug level.
   * Both yield KeyWordsModel.NULL, so run still has a model to pass on.
   */
  private KeyWordsModel loadKeywords() {
    DocumentCheckSettings documentCheckSettings;
    try {
      documentCheckSettings = (documentCheckSettingsStore.load());
      return new KeyWordsModel(documentCheckSettings.getKeywords());
    } catch (RuntimeException e) {
      getLog().error("Failed to load keywords", e);

      return KeyWordsModel.NULL;
    } catch (IOException e) {
      getLog().debug("Failed to load keywords.", e);
      return KeyWordsModel.NULL;
    }
  }


}
