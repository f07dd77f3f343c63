/*
 * Runs one document check and routes its outcome to a CheckCallback. run builds a CheckSubAction
 * from the injected collaborators and runs it through the dialogs presenter's progress runner. It
 * then inspects the sub-action in a fixed order: canceled, then failed, then whether the report
 * has flags. A cancel calls onCancel. A failure goes to the CheckExceptionHandler, which leads
 * either to onCancel or to reopening the options for a retry. Otherwise the ShowResultStrategy
 * decides whether a result dialog is shown before onSuccess, or onSuccess is called directly. All
 * collaborators are final and fixed at construction.
 */
package com.belrotia.javasdk.gui.actions;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.SdkException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.checking.SessionHistory;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;
import com.belrotia.javasdk.localization.Localizer;

import org.apache.commons.logging.Log;

public class CheckAction implements Runnable {

  private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckAction.class);
  private final DialogsPresenter dialogsPresenter;
  private final CheckExceptionHandler checkExceptionHandler;
  private final GuiCheckControllerActionFactory guiCheckControllerActionFactory;
  private final SessionHistory sessionHistory;
  private final CheckType checkType;
  private final DocumentCheckSettings documentCheckSettings;

  private final ServerConnectionProvider serverConnectionProvider;
  private final Localizer localizer;
  private final ClientSettings clientSettings;
  private final PrepareCheckCallback prepareCheckCallback;
  private final ImageResourceLoader imageResourceLoader;
  private final CheckCallback checkCallback;
  private final ShowResultStrategy showResultStrategy;
  private final MarkingColorProvider markingColorProvider;
  private final ShowOptionsStrategy showOptionsStrategy;
  private final DocumentCheckSettingsStore documentCheckSettingsStore;

  /**
   * All sixteen arguments are checked with Preconditions.checkNotNull before any field is
   * assigned. The sessionHistoryImpl parameter is stored in the sessionHistory field.
   */
  public CheckAction(DialogsPresenter dialogsPresenter, ServerConnectionProvider serverConnectionProvider,
                     Localizer localizer, ClientSettings clientSettings, PrepareCheckCallback prepareCheckCallback,
                     ImageResourceLoader imageResourceLoader, CheckCallback checkCallback,
                     ShowResultStrategy showResultStrategy, MarkingColorProvider markingColorProvider,
                     CheckExceptionHandler checkExceptionHandler,
                     GuiCheckControllerActionFactory guiCheckControllerActionFactory,
                     ShowOptionsStrategy showOptionsStrategy, SessionHistory sessionHistoryImpl,
                     CheckType checkType, DocumentCheckSettings documentCheckSettings,
                     DocumentCheckSettingsStore documentCheckSettingsStore) {
    Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");
    Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    Preconditions.checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
    Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
    Preconditions.checkNotNull(checkCallback, "checkCallback should not be null");
    Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
    Preconditions.checkNotNull(markingColorProvider, "markingColorProvider should not be null");
    Preconditions.checkNotNull(checkExceptionHandler, "checkExceptionHandler should not be null");
    Preconditions.checkNotNull(guiCheckControllerActionFactory,
                               "guiCheckControllerActionFactory should not be null");
    Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
    Preconditions.checkNotNull(sessionHistoryImpl, "sessionHistory should not be null");
    Preconditions.checkNotNull(checkType, "checkType should not be null");
    Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");
    Preconditions.checkNotNull(documentCheckSettingsStore, "documentCheckSettingsStore should not be null");

    this.dialogsPresenter = dialogsPresenter;
    this.serverConnectionProvider = serverConnectionProvider;
    this.localizer = localizer;
    this.clientSettings = clientSettings;
    this.prepareCheckCallback = prepareCheckCallback;
    this.imageResourceLoader = imageResourceLoader;
    this.checkCallback = checkCallback;
    this.showResultStrategy = showResultStrategy;
    this.markingColorProvider = markingColorProvider;
    this.checkExceptionHandler = checkExceptionHandler;
    this.guiCheckControllerActionFactory = guiCheckControllerActionFactory;
    this.showOptionsStrategy = showOptionsStrategy;
    this.sessionHistory = sessionHistoryImpl;
    this.checkType = checkType;
    this.documentCheckSettings = documentCheckSettings;
    this.documentCheckSettingsStore = documentCheckSettingsStore;
  }

  @Override
  public void run() {
    // A new sub-action is built on every run, so no check state carries over between runs of the
    // same CheckAction.
    final CheckSubAction checkSubAction =
      new CheckSubAction(localizer, serverConnectionProvider, clientSettings, documentCheckSettings,
                         prepareCheckCallback, imageResourceLoader, getSessionHistory(), checkType);
    // The checks below read the sub-action's state only after this call has returned.
    dialogsPresenter.getProgressRunner().runWithProgress(checkSubAction);

    // Cancellation is tested first, so a canceled check reaches neither the exception handler nor
    // any result code.
    if (checkSubAction.isCanceled()) {
      log.debug("check was canceled");
      checkCallback.onCancel();
      return;
    }

    // Failure is tested before the result is read, because hasFlags and the success path require a
    // non-null check result.
    if (checkSubAction.isFailed()) {
      handleException(checkSubAction.getException());
      return;
    }

    // The strategy receives true when the report has at least one flag. When it answers false,
    // onSuccess is called with no dialog.
    if (!showResultStrategy.needToShowResultDialog(hasFlags(checkSubAction))) {
      log.debug("not showing result dialog notifing callback");
      callCheckCallbackOnSuccess(checkSubAction);
      return;
    }

    log.debug("showing result dialog");
    // From the result dialog, cancel yields onCancel even though the check itself succeeded. OK
    // takes the same success path as the no-dialog case.
    dialogsPresenter.presentResultDialog(checkSubAction.getResultModel(), new OkCancelDialogCallback() {

      @Override
      public void onCancel() {
        log.debug("result dialog canceled notifing callback");

        checkCallback.onCancel();
      }

      @Override
      public void onOk() {
        log.debug("result dialog closed notifing callback");

        callCheckCallbackOnSuccess(checkSubAction);
      }
    }, markingColorProvider);

  }

  /**
   * Each level (result, report, flag collection) must be non-null. For example, zero flags gives
   * false and three flags gives true.
   */
  private static boolean hasFlags(CheckSubAction checkSubAction) {
    Preconditions.checkNotNull(checkSubAction.getCheckResult(),
                               "checkSubAction.getCheckResult() should not be null");
    Preconditions.checkNotNull(checkSubAction.getCheckResult().getReport(),
                               "checkSubAction.getCheckResult().getReport() should not be null");
    Preconditions
      .checkNotNull(checkSubAction.getCheckResult().getReport().getFlags(),
                    "checkSubAction.getCheckResult().getReport().getFlags() should not be null");

    boolean hasFlags = checkSubAction.getCheckResult().getReport().getFlags().size() > 0;
    return hasFlags;
  }

  /**
   * Options are reopened only when the handler returns SHOW_OPTIONS_AND_RETRY and the strategy is
   * not Never. Every other outcome, including that answer under Never, ends with onCancel.
   */
  private void handleException(SdkException exception) {
    CheckExceptionHandler.FailureHandling failureHandling = checkExceptionHandler.handle(exception);

    if (failureHandling == CheckExceptionHandler.FailureHandling.SHOW_OPTIONS_AND_RETRY) {
      if (this.showOptionsStrategy == ShowOptionsStrategy.Never) {
        log.debug("Handling exception: \"" + exception.getMessage() + "\". Check canceled.");
        this.checkCallback.onCancel();

      } else {
        log.debug("Handling exception: \"" + exception.getMessage() + "\". Reshowing options.");
        showOptionsAndRetryCheck();
      }
    } else {
      log.debug("Handling exception: \"" + exception.getMessage() + "\". Check canceled.");
      this.checkCallback.onCancel();
    }

  }

  /**
   * Builds the option dialog callback and the present-options action with
   * ShowOptionsStrategy.Always, whatever this action's own strategy was. It also passes an empty
   * set and disables extraction. The options action runs immediately on the current thread. Any
   * further check depends on the created callback, which is given this action's prepare and check
   * callbacks, result strategy and settings store.
   */
  private void showOptionsAndRetryCheck() {
    OptionDialogCallback checkingOptionDialogCallback =
      guiCheckControllerActionFactory.createCheckingOptionDialogCallback(ShowOptionsStrategy.Always,
                                                                         prepareCheckCallback,
                                                                         checkCallback, showResultStrategy,
                                                                         documentCheckSettingsStore);

    Runnable presentOptionsAction =
      guiCheckControllerActionFactory.createPresentOptionsAction(ShowOptionsStrategy.Always,
                                                                 SetFactory.createEmpty(),
                                                                 checkingOptionDialogCallback,
                                                                 ExtractionCheck.DISABLED);

    presentOptionsAction.run();
  }

  /**
   * Collects text, result, check-time privileges, connection and client properties from the
   * sub-action, requiring each to be non-null before onSuccess. The offset is passed through
   * unchecked.
   */
  private void callCheckCallbackOnSuccess(CheckSubAction checkSubAction) {
    String text = checkSubAction.getText();
    Preconditions.checkNotNull(text, "text should not be null");

    CheckResult checkResult = checkSubAction.getCheckResult();
    Preconditions.checkNotNull(checkResult, "checkResult should not be null");

    CachedPrivileges checkTimePrivileges = checkSubAction.getCheckTimePrivileges();
    Preconditions.checkNotNull(checkTimePrivileges, "checkTimePrivileges should not be null");

    ServerConnection serverConnection = checkSubAction.getServerConnection();
    Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");

    ClientProperties clientProperties = checkSubAction.getClientProperties();
    Preconditions.checkNotNull(clientProperties, "clientProperties should not be null");

    // Also passes this action's clientSettings, so the callback sees the same settings the check
    // was built with.
    checkCallback.onSuccess(text, checkSubAction.getOffset(), checkResult, clientSettings,
                            checkTimePrivileges, serverConnection, clientProperties);

  }

  public CheckType getCheckType() {
    return checkType;
  }

  /**
   * Also used by run to hand the history to each new CheckSubAction.
   */
  public SessionHistory getSessionHistory() {
    return sessionHistory;
  }

}
