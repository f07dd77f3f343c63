/*
 * Builds the Runnable actions and callbacks that drive GUI checks, wiring each one from
 * collaborators read off the wrapped GuiCheckController, one SessionHistoryImpl and a
 * BelrotiaFactory. Most collaborator getters re-read the controller on every call and go through
 * Preconditions.checkNotNull, so a collaborator the controller has not set makes the create method
 * throw, not the action when it later runs. The factory is also its own
 * OptionDialogCallbackProvider and hands itself to CheckAction, PresentOptionsAction,
 * CheckingOptionDialogCallback and CheckingKeywordDialogAction, which can then ask it for wrapped
 * option-dialog callbacks. Interactive and extraction checks share CheckAction and differ only in
 * the strategies, history, check type and settings passed in.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.OptionDialogCallbackProvider;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.checking.SessionHistory;
import com.belrotia.javasdk.gui.checking.SessionHistoryImpl;
import com.belrotia.javasdk.gui.checking.comparative.ComparativeCheckCallback;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckCallback;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionModelFactory;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.sessions.controller.dialog.CorrectionDialogCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStore;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.Set;

public class GuiCheckControllerActionFactory implements OptionDialogCallbackProvider {

    private final GuiCheckController guiCheckController;

    /**
     * Passed to interactive CheckAction instances and to ComparativeCheckAction, and returned by
     * getSessionHistory; extraction checks get SessionHistory.NULL instead.
     */
    private final SessionHistoryImpl sessionHistoryImpl;

    private final BelrotiaFactory belrotiaFactory;

    /**
     * All three arguments must be non-null and are kept as given; the collaborators behind
     * guiCheckController are not read here, only when an action is created.
     */
    public GuiCheckControllerActionFactory(
            final GuiCheckController guiCheckController,
            final SessionHistoryImpl sessionHistoryImpl,
            final BelrotiaFactory belrotiaFactory) {
        Preconditions.checkNotNull(guiCheckController,
                "guiCheckController should not be null");
        Preconditions.checkNotNull(sessionHistoryImpl,
                "sessionHistoryImpl should not be null");
        Preconditions.checkNotNull(belrotiaFactory,
                "belrotiaFactory should not be null");

        this.guiCheckController = guiCheckController;
        this.sessionHistoryImpl = sessionHistoryImpl;
        this.belrotiaFactory = belrotiaFactory;
    }

    /**
     * Combines the caller's strategy, area set, callback and extractionCheck with collaborators
     * fetched from the controller at this moment, so a null collaborator fails here. requiredArea
     * goes to PresentOptionsAction without a null check here. The provider argument is this
     * factory, so the action can later call createWrapedOptionDialogCallback.
     */
    public Runnable createPresentOptionsAction(
            ShowOptionsStrategy showOptionsStrategy,
            final Set<DialogsPresenter.OptionsArea> requiredArea,
            final OptionDialogCallback callback,
            final ExtractionCheck extractionCheck) {
        Preconditions.checkNotNull(showOptionsStrategy,
                "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(extractionCheck,
                "extractionCheck should not be null");
        return new PresentOptionsAction(showOptionsStrategy, requiredArea,
                callback, getDialogsPresenter(), getClientSettingsStore(),
                getClientSettingsValidator(), getLocalizer(),
                getLog4JHandler(), getServerConnectionProvider(),
                getOptionDialogCallbackProvider(),
                getConnectionSettingsHistoryStore(), extractionCheck);
    }

    private ConnectionSettingsHistoryStore getConnectionSettingsHistoryStore() {
        // Read once into a local, so the checked value and the returned value are the same object,
        // unlike the getters below that call the controller twice.
        final ConnectionSettingsHistoryStore connectionSettingsHistoryStore = getGuiCheckController().getConnectionSettingsHistoryStore();
        Preconditions
                .checkNotNull(connectionSettingsHistoryStore,
                        "guiCheckController.getConnectionSettingsHistoryStore() should not be null");
        return connectionSettingsHistoryStore;
    }

    /**
     * Builds an interactive check: CheckType.INTERACTIVE, the shared session history, and the
     * caller's strategies and document settings. documentCheckSettingsStore is passed on without a
     * null check in this method.
     */
    public Runnable createCheckAction(
            final PrepareCheckCallback prepareCheckCallback,
            final CheckCallback checkCallback,
            final ShowResultStrategy showResultStrategy,
            final ClientSettings clientSettings,
            final ShowOptionsStrategy showOptionsStrategy,
            final DocumentCheckSettings documentCheckSettings,
            final DocumentCheckSettingsStore documentCheckSettingsStore) {
        Preconditions.checkNotNull(prepareCheckCallback,
                "prepareCheckCallback should not be null");
        Preconditions.checkNotNull(checkCallback,
                "checkCallback should not be null");
        Preconditions.checkNotNull(showResultStrategy,
                "showResultStrategy should not be null");
        Preconditions.checkNotNull(clientSettings,
                "iqClientSettings should not be null");
        Preconditions.checkNotNull(showOptionsStrategy,
                "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(documentCheckSettings,
                "documentCheckSettings should not be null");

        return new CheckAction(getDialogsPresenter(),
                getServerConnectionProvider(), getLocalizer(), clientSettings,
                prepareCheckCallback, getImageResourceLoader(), checkCallback,
                showResultStrategy, getMarkingColorProvider(),
                new CheckExceptionHandler(getDialogsPresenter(), getLocalizer()), this,
                showOptionsStrategy, sessionHistoryImpl, CheckType.INTERACTIVE,
                documentCheckSettings, documentCheckSettingsStore);
    }

    /**
     * Unlike the checked getters, returns whatever the controller holds without a null check.
     */
    private MarkingColorProvider getMarkingColorProvider() {
        return getGuiCheckController().getMarkingColorProvider();
    }

    /**
     * Also returned without a null check.
     */
    private ImageResourceLoader getImageResourceLoader() {
        return getGuiCheckController().getImageResourceLoader();
    }

    /**
     * Returns this factory, so PresentOptionsAction receives the same object that created it as
     * its callback provider.
     */
    private OptionDialogCallbackProvider getOptionDialogCallbackProvider() {
        return this;
    }

    /**
     * The check and the returned value come from two separate controller calls, so the check holds
     * only if the controller returns the same value each time.
     */
    public ServerConnectionProvider getServerConnectionProvider() {
        Preconditions
                .checkNotNull(
                        getGuiCheckController().getServerConnectionProvider(),
                        "guiCheckController.getServerConnectionProvider() should not be null");
        return getGuiCheckController().getServerConnectionProvider();
    }

    public Log4JHandler getLog4JHandler() {
        Preconditions.checkNotNull(getGuiCheckController().getLog4JHandler(),
                "guiCheckController.getLog4JHandler() should not be null");
        return getGuiCheckController().getLog4JHandler();
    }

    public Localizer getLocalizer() {
        Preconditions.checkNotNull(getGuiCheckController().getLocalizer(),
                "guiCheckController.getLocalizer() should not be null");
        return getGuiCheckController().getLocalizer();
    }

    public ClientSettingsValidator getClientSettingsValidator() {
        Preconditions
                .checkNotNull(
                        getGuiCheckController().getClientSettingsValidator(),
                        "guiCheckController.getClientSettingsValidator() should not be null");
        return getGuiCheckController().getClientSettingsValidator();
    }

    private ClientSettingsStore getClientSettingsStore() {
        Preconditions.checkNotNull(
                getGuiCheckController().getClientSettingsStore(),
                "guiCheckController.getClientSettingsStore() should not be null");
        return getGuiCheckController().getClientSettingsStore();
    }

    /**
     * Used by nearly every create method; a null presenter therefore stops action creation with
     * this message.
     */
    private DialogsPresenter getDialogsPresenter() {
        Preconditions.checkNotNull(getGuiCheckController()
                .getDialogsPresenter(),
                "guiCheckController.getDialogsPresenter() should not be null");
        return getGuiCheckController().getDialogsPresenter();
    }

    /**
     * All five arguments must be non-null. The resulting CheckingOptionDialogCallback gets this
     * factory so it can reach the other create methods when the dialog reports back.
     */
    public OptionDialogCallback createCheckingOptionDialogCallback(
            final ShowOptionsStrategy showOptionsStrategy,
            final PrepareCheckCallback prepareCheckCallback,
            final CheckCallback checkCallback,
            final ShowResultStrategy showResultStrategy,
            final DocumentCheckSettingsStore documentCheckSettingsStore) {
        Preconditions.checkNotNull(showOptionsStrategy,
                "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(prepareCheckCallback,
                "prepareCheckCallback should not be null");
        Preconditions.checkNotNull(checkCallback,
                "checkCallback should not be null");
        Preconditions.checkNotNull(showResultStrategy,
                "showResultStrategy should not be null");
        Preconditions.checkNotNull(documentCheckSettingsStore,
                "documentCheckSettingsStore should not be null");
        return new CheckingOptionDialogCallback(showOptionsStrategy,
                showResultStrategy, prepareCheckCallback, checkCallback, this,
                documentCheckSettingsStore);
    }

    /**
     * Provider method used by the option dialog: wraps the given callback in a
     * StoringOptionDialogCallbackWrapper together with the progress runner, client settings store,
     * localizer, log handler and marking color provider, each fetched from the controller on this
     * call.
     */
    @Override
    public OptionDialogCallback createWrapedOptionDialogCallback(
            final OptionDialogCallback callback) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        return new StoringOptionDialogCallbackWrapper(callback,
                getProgressRunner(), getClientSettingsStore(), getLocalizer(),
                getLog4JHandler(), getMarkingColorProvider());
    }

    private ProgressRunner getProgressRunner() {
        // The presenter is checked first so that a null presenter fails with its own message
        // before getProgressRunner is called on it.
        Preconditions.checkNotNull(getGuiCheckController()
                .getDialogsPresenter(),
                "guiCheckController.getDialogsPresenter() should not be null");
        Preconditions
                .checkNotNull(
                        getGuiCheckController().getDialogsPresenter()
                                .getProgressRunner(),
                        "guiCheckController.getDialogsPresenter().getProgressRunner() should not be null");
        return getGuiCheckController().getDialogsPresenter()
                .getProgressRunner();
    }

    /**
     * The dialogs presenter is passed twice because InlineCheckingCheckCallback takes it once as a
     * MessageBoxDialogPresenter and once as a SetContextMenuPresenter. A new session controller
     * factory is built for each call.
     */
    public CheckCallback createInlineCheckingCheckCallback(
            final InlineCheckCallback inlineCheckCallback) {
        Preconditions.checkNotNull(inlineCheckCallback,
                "inlineCheckCallback should not be null");

        return new InlineCheckingCheckCallback(inlineCheckCallback,
                getDialogsPresenter(), getDialogsPresenter(), guiCheckController,
                getInlineCheckControllerCallbackFactory(),
                getMarkingColorProvider());
    }

    /**
     * No caching: every caller gets a fresh InlineCheckDocumentSessionControllerFactory built from
     * the current presenter, localizer and image loader.
     */
    private InlineCheckDocumentSessionControllerFactory getInlineCheckControllerCallbackFactory() {
        return new InlineCheckDocumentSessionControllerFactory(
                getDialogsPresenter(), getDialogsPresenter(), getLocalizer(),
                getImageResourceLoader());
    }

    /**
     * The second argument is the CorrectionModelFactory from
     * getCorrectionCheckControllerCallbackFactory and the third the
     * CorrectionDialogCheckDocumentSessionControllerFactory from getCorrectionModelFactory; the
     * order follows what each helper returns.
     */
    public CheckCallback createCorrectionDialogCheckingCheckCallback(
            final CorrectionDialogCheckCallback correctionDialogCheckCallback) {
        Preconditions
                .checkNotNull(correctionDialogCheckCallback,
                        "correctionDialogCheckCallback should not be null");
        return new CorrectionDialogCheckingCheckCallback(
                correctionDialogCheckCallback, getDialogsPresenter(),
                getCorrectionCheckControllerCallbackFactory(),
                getCorrectionModelFactory());
    }

    private CorrectionDialogCheckDocumentSessionControllerFactory getCorrectionModelFactory() {
        return new CorrectionDialogCheckDocumentSessionControllerFactory(
                getDialogsPresenter());
    }

    /**
     * Gets the same collaborators as the inline callback, including its own fresh inline session
     * controller factory.
     */
    private CorrectionModelFactory getCorrectionCheckControllerCallbackFactory() {
        return new CorrectionModelFactory(getDialogsPresenter(),
                getDialogsPresenter(), guiCheckController,
                getInlineCheckControllerCallbackFactory(),
                getMarkingColorProvider());
    }

    private GuiCheckController getGuiCheckController() {
        return guiCheckController;
    }

    /**
     * Comparative checks share the session history used by interactive checks and need a non-null
     * server connection provider at creation.
     */
    public ComparativeCheckAction createComparativeCheckAction(
            final ComparativeCheckCallback comparativeCheckCallback) {
        Preconditions.checkNotNull(comparativeCheckCallback,
                "comparativeCheckCallback should not be null");
        return new ComparativeCheckAction(comparativeCheckCallback,
                sessionHistoryImpl, getServerConnectionProvider());
    }

    /**
     * Reads settings and presenter straight from the controller rather than through the checked
     * getters, so neither is null-checked here; only the connection provider is.
     */
    public BroadcastMessageAction createBroadcastMessageSubAction() {
        return new BroadcastMessageAction(getServerConnectionProvider(),
                guiCheckController.getSettings(),
                guiCheckController.getDialogsPresenter());
    }

    /**
     * Returns the instance given to the constructor, the same one handed to interactive check
     * actions.
     */
    public SessionHistoryImpl getSessionHistory() {
        return sessionHistoryImpl;
    }

    /**
     * Reuses CheckAction for a flag-extraction run: results and options are never shown,
     * SessionHistory.NULL replaces the shared history, and the NULL document settings and store
     * stand in for per-document settings. Only the three arguments are checked.
     */
    public Runnable createExtractionCheckAction(
            final PrepareCheckCallback prepareCheckCallback,
            final CheckCallback checkCallback,
            final ClientSettings clientSettings) {
        Preconditions.checkNotNull(prepareCheckCallback,
                "prepareCheckCallback should not be null");
        Preconditions.checkNotNull(checkCallback,
                "checkCallback should not be null");
        Preconditions.checkNotNull(clientSettings,
                "iqClientSettings should not be null");

        return new CheckAction(getDialogsPresenter(),
                getServerConnectionProvider(), getLocalizer(), clientSettings,
                prepareCheckCallback, getImageResourceLoader(), checkCallback,
                ShowResultStrategy.Never, getMarkingColorProvider(),
                new CheckExceptionHandler(getDialogsPresenter(), getLocalizer()), this,
                ShowOptionsStrategy.Never, SessionHistory.NULL,
                CheckType.FLAG_EXTRACTION, DocumentCheckSettings.NULL,
                DocumentCheckSettingsStore.NULL);
    }

    /**
     * Builds a regular checking callback with both strategies set to Never and the NULL settings
     * store, then wraps it in an ExtractionCheckingOptionDialogCallback.
     */
    public OptionDialogCallback createExtractionCheckingOptionDialogCallback(
            final PrepareCheckCallback prepareCheckCallback,
            final CheckCallback checkCallback) {
        Preconditions.checkNotNull(prepareCheckCallback,
                "prepareCheckCallback should not be null");
        Preconditions.checkNotNull(checkCallback,
                "checkCallback should not be null");

        final OptionDialogCallback checkingOptionDialogCallback = createCheckingOptionDialogCallback(
                ShowOptionsStrategy.Never, prepareCheckCallback,
                checkCallback, ShowResultStrategy.Never,
                DocumentCheckSettingsStore.NULL);
        Preconditions.checkNotNull(checkingOptionDialogCallback,
                "checkingOptionDialogCallback should not be null");
        return new ExtractionCheckingOptionDialogCallback(
                checkingOptionDialogCallback);
    }

    public BelrotiaFactory getBelrotiaFactory() {
        return belrotiaFactory;
    }

    /**
     * Produces a new ClientSettings from a copy builder over clientSettings with checkSettings
     * applied; neither argument is null-checked here.
     */
    public ClientSettings createClientSettings(
            final ClientSettings clientSettings,
            final CheckSettings checkSettings) {
        return ClientSettingsFactory.INSTANCE.copy(clientSettings)
                .withCheckSettings(checkSettings).build();
    }

    /**
     * All six arguments must be non-null. The action receives this factory and the BelrotiaFactory
     * in addition to the caller's callbacks, strategies and settings store.
     */
    public Runnable createCheckingKeywordDialogAction(
            final PrepareCheckCallback prepareCheckCallback,
            final CheckCallback checkCallback,
            final ShowResultStrategy showResultStrategy,
            final ClientSettings clientSettings,
            final ShowOptionsStrategy showOptionsStrategy,
            final DocumentCheckSettingsStore documentCheckSettingsStore) {
        Preconditions.checkNotNull(documentCheckSettingsStore,
                "documentCheckSettingsStore should not be null");
        Preconditions.checkNotNull(showOptionsStrategy,
                "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(clientSettings,
                "clientSettings should not be null");
        Preconditions.checkNotNull(showResultStrategy,
                "showResultStrategy should not be null");
        Preconditions.checkNotNull(checkCallback,
                "checkCallback should not be null");
        Preconditions.checkNotNull(prepareCheckCallback,
                "prepareCheckCallback should not be null");
        return new CheckingKeywordDialogAction(prepareCheckCallback,
                checkCallback, showResultStrategy, clientSettings,
                showOptionsStrategy, getDialogsPresenter(), this,
                getBelrotiaFactory(), documentCheckSettingsStore);
    }
}
