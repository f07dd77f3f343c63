/*
 * Runs one document check as a background task under a cancelable progress monitor and keeps
 * everything it produced for the caller to read afterwards. run drives check, which obtains the
 * server connection and reads the privileges, the client properties and the rule set's
 * hard-exclusion capability. check then calls prepareCheck to clear markings and extract the
 * document, submits it, waits for the result and finally builds the ResultModel. Failures are
 * stored as an SdkException instead of being thrown, and cancellation only sets a flag, so a
 * caller tests isCanceled and isFailed before using the getters. Every public method synchronizes
 * on the instance, so reads wait while run is in progress.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.LicensingException;
import com.belrotia.javasdk.api.exceptions.SdkException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.adapter.Check;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.checking.SessionHistory;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithLocalizedProgress;
import com.belrotia.javasdk.gui.dialogs.result.ResultModel;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import org.apache.commons.logging.Log;

final class CheckSubAction extends RunnableWithLocalizedProgress {

  private final Log log =
      BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckSubAction.class);

  /**
   * Supplies both the server connection and the client whose factory is used during text
   * extraction.
   */
  private final ServerConnectionProvider serverConnectionProvider;

  private final ClientSettings clientSettings;
  private final PrepareCheckCallback prepareCheckCallback;
  private final ImageResourceLoader imageResourceLoader;
  private final SessionHistory sessionHistoryImpl;
  private final CheckType checkType;
  private final DocumentCheckSettings documentCheckSettings;

  public CheckSubAction(final Localizer localizer, final ServerConnectionProvider serverConnectionProvider, final ClientSettings clientSettings,
                        final DocumentCheckSettings documentCheckSettings, final PrepareCheckCallback prepareCheckCallback,
                        final ImageResourceLoader imageResourceLoader, final SessionHistory sessionHistoryImpl, final CheckType checkType) {
    super(localizer);
    Preconditions.checkNotNull(sessionHistoryImpl, "sessionHistoryImpl should not be null");
    Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    Preconditions.checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
    Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
    Preconditions.checkNotNull(checkType, "checkType should not be null");
    Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");

    this.sessionHistoryImpl = sessionHistoryImpl;
    this.serverConnectionProvider = serverConnectionProvider;
    this.clientSettings = clientSettings;
    this.prepareCheckCallback = prepareCheckCallback;
    this.imageResourceLoader = imageResourceLoader;
    this.checkType = checkType;
    this.documentCheckSettings = documentCheckSettings;
  }

  /**
   * The fields below are filled in step by step by run. Any of them may still be null when the
   * check was canceled or failed before reaching the step that sets it.
   */
  private boolean isCancelled = false;
  private CheckInformation checkInformation;
  /**
   * Non-null means the run failed; isFailed and getException read it, and its type decides which
   * branch of CheckExceptionHandler.handle applies.
   */
  private SdkException exceptionOccuredDuringCheck;
  private CachedPrivileges cachedPrivileges;
  private ServerConnection serverConnection;

  private CheckResult checkResult;
  private ClientProperties clientProperties;
  private ResultModel resultModel;

  @Override
  public synchronized void run(final LocalizedCancelableProgressMonitor monitor) {

    try {
      check(monitor);
    } catch (SdkRuntimeException e) {
      exceptionOccuredDuringCheck = new SdkException(e.getMessage(), e);
    }
    // catch all related Exceptions to securely report further processing
    // respectively
    catch (Exception e) {
      exceptionOccuredDuringCheck = new SdkException("Check failed.", e);
    }
  }

  private void check(final LocalizedCancelableProgressMonitor monitor) {
    Preconditions.checkNotNull(monitor, "monitor should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");

    final CheckSettings checkSettings = clientSettings.getCheckSettings();

    Preconditions.checkNotNull(checkSettings, "clientSettings.getCheckSettings() should not be null");

    log.debug("testing connection");
    monitor.setMessage(Identifier.ProgressDialog_TestingConnection);
    // Obtained outside the try below, so a failure here bypasses check's own handlers and is
    // wrapped by run instead.
    serverConnection =
        serverConnectionProvider.getOrCreateServerConnection(clientSettings.getConnectionSettings());
    // Cancellation is polled after each long step; returning early leaves the later fields null
    // and isFailed false.
    if (monitor.isCanceled()) {
      log.debug("testing connection canceled");
      isCancelled = true;
      return;
    }
    monitor.setMessage(Identifier.ProgressDialog_Checking);

    try {

      // Captured at check time, so getCheckTimePrivileges reflects what the server granted for
      // this particular check.
      cachedPrivileges = new CachedPrivileges(serverConnection.getPrivileges());

      clientProperties = serverConnection.getServerEndpoint().getClientProperties();

      log.debug("checking");

      // The hard-exclusion flag of the configured language and rule set is passed to prepareCheck
      // as the CheckCapabilities that the extraction callback receives.
      final LanguageCapabilities languageCapability = serverConnection.getCheckAdapter().getCapabilities().getLanguageCapability(checkSettings.getLanguage());
      final RuleSetCapabilities ruleSetCapability = languageCapability.getRuleSetCapability(checkSettings.getRuleSet());

      prepareCheck(monitor, new CheckCapabilitiesImpl(ruleSetCapability.isUseHardExclusion()));

      // prepareCheck reports cancellation, whether by the monitor or by the integration returning
      // the NULL check information, only through isCancelled, so it must be tested here before
      // checkInformation is used.
      if (isCancelled) {
        return;
      }

      log.info("starting check: " + this.checkInformation.getDocument().getFilename());
      final Check check = submitCheckAndAddToSessionHistory();

      Preconditions.checkNotNull(check, "checkAdapter.check() should not be null");
      Preconditions.checkNotNull(serverConnection.getServerEndpoint(), "serverConnection.getServerEndpoint() should not be null");

      // Waits for the result, requested over HTTP, with the monitor passed along to the call.
      checkResult = check.getCheckResult(monitor, CheckResultTransferMethod.HTTP);
      log.info("Check finished for ducument: " + this.checkInformation.getDocument().getFilename() + ". Result: "
          + checkResult.getReportUri());

    } catch (SdkException e1) {
      exceptionOccuredDuringCheck = e1;
      return;
    } catch (LicensingException e) {
      exceptionOccuredDuringCheck = new AuthorizationFailedException(e.getMessage(), false, AuthorizationFailedException.AuthorizationFailedType.LICENSING_EXCEPTION);
      return;
    }

    if (monitor.isCanceled()) {
      log.debug("check canceled");
      isCancelled = true;
      return;
    }

    monitor.setMessage(Identifier.ProgressDialog_Analyzing);

    // Built from the report together with the integration's client-site additional result data
    // carried in checkInformation.
    resultModel = ResultModelImpl.create(checkResult.getReport(), this.imageResourceLoader, checkInformation.getAdditionalMetaData().getClientSiteAdditionalResultData());

    if (monitor.isCanceled()) {
      log.debug("canceled after calculating result");
      isCancelled = true;
      return;
    }
  }

  /**
   * The session history is updated only after checkAdapter.check returns, so a submission that
   * throws is not recorded.
   */
  private Check submitCheckAndAddToSessionHistory() throws UserMetaDataIncompleteException, AuthorizationFailedException, InvalidCheckConfigurationException, CheckFailedException {
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    final Document document = checkInformation.getDocument();
    Preconditions.checkNotNull(document, "checkInformation.getDocument() should not be null");
    final CheckAdapter checkAdapter = serverConnection.getCheckAdapter();

    Preconditions.checkNotNull(checkAdapter, "checkAdapter should not be null");

    final CheckSettings checkSettings = clientSettings.getCheckSettings();
    final Check check = checkAdapter.check(checkType, checkSettings, checkInformation, documentCheckSettings);

    sessionHistoryImpl.sessionChecked(checkInformation.isCompleteCheck(), document.getFilename(), clientSettings, documentCheckSettings);
    log.debug("check submitted: " + document.getFilename());
    return check;
  }

  /**
   * Public and synchronized, yet also called from check while run already holds the same lock;
   * Java monitors are reentrant, so this does not block.
   */
  public synchronized void prepareCheck(final LocalizedCancelableProgressMonitor monitor, final CheckCapabilities checkCapabilities) {
    Preconditions.checkNotNull(monitor, "monitor should not be null");
    Preconditions.checkNotNull(checkCapabilities, "serverConfiguration should not be null");

    log.debug("removing markings");
    prepareCheckCallback.removeMarkings();
    if (monitor.isCanceled()) {
      log.debug("remove markings canceled");
      isCancelled = true;
      return;
    }

    log.debug("extracting text");
    Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
    BelrotiaClient client = serverConnectionProvider.getClient();
    Preconditions.checkNotNull(serverConnectionProvider.getClient(), "serverConnectionProvider.getClient() should not be null");
    final BelrotiaFactory belrotiaFactory = client.getBelrotiaFactory();
    Preconditions.checkNotNull(belrotiaFactory, "client.getBelrotiaFactory() should not be null");

    // The callback gets a settings object built through ClientSettingsFactory from clientSettings
    // rather than the field itself.
    checkInformation = prepareCheckCallback.extractCheckInformation(belrotiaFactory, ClientSettingsFactory.INSTANCE.copy(clientSettings).build(), checkCapabilities);

    // The factory's NULL check information is how the integration aborts, and it is treated as a
    // cancel, not a failure.
    if (belrotiaFactory.checkInformations().NULL().equals(checkInformation)) {
      log.debug("extract text canceled by integration");
      isCancelled = true;
      return;
    }

    if (monitor.isCanceled()) {
      log.debug("extract text canceled");
      isCancelled = true;
      return;
    }
  }

  public synchronized boolean isCanceled() {
    return isCancelled;
  }

  public synchronized boolean isFailed() {
    return exceptionOccuredDuringCheck != null;
  }

  public synchronized SdkException getException() {
    return exceptionOccuredDuringCheck;
  }

  /**
   * Valid only once prepareCheck has set checkInformation, that is, after a run that got past text
   * extraction; getOffset has the same requirement.
   */
  public synchronized String getText() {
    return this.checkInformation.getDocument().getText();

  }

  public synchronized CheckResult getCheckResult() {
    return this.checkResult;

  }

  public synchronized int getOffset() {
    return this.checkInformation.getAbsoluteDocumentOffset();
  }

  public synchronized CachedPrivileges getCheckTimePrivileges() {
    return this.cachedPrivileges;
  }

  public synchronized ResultModel getResultModel() {
    return resultModel;
  }

  public synchronized ServerConnection getServerConnection() {
    return this.serverConnection;
  }

  public synchronized ClientProperties getClientProperties() {
    return this.clientProperties;
  }
}
