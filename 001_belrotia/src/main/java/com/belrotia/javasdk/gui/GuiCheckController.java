/*
 * Coordinates GUI-driven text checks and the options dialog. Each check entry point funnels into
 * the five-argument check, which wraps the caller's PrepareCheckCallback, has the action factory
 * build an OptionDialogCallback carrying the check, and starts the options flow through
 * presentOptions. presentOptions runs a broadcast sub-action before the options action. Shared
 * state is the optionDialogCallbacks collection, which callers grow or shrink and which
 * presentOptions passes on through copyAndExtend. Settings live in a ClientSettingsStoreImpl built
 * from four stores.
 */
package com.belrotia.javasdk.gui;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.actions.ComparativeCheckAction;
import com.belrotia.javasdk.gui.actions.GuiCheckControllerActionFactory;
import com.belrotia.javasdk.gui.actions.GuiCheckControllerActionFactoryFactory;
import com.belrotia.javasdk.gui.actions.OptionDialogCallbackCollection;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.checking.SessionHistory;
import com.belrotia.javasdk.gui.checking.TextPrepareCheckCallback;
import com.belrotia.javasdk.gui.checking.comparative.ComparativeCheckCallback;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithLocalizedProgress;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStore;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStoreImpl;
import com.belrotia.javasdk.gui.threading.proxy.FutureValue;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.CheckSettingsStore;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;
import com.belrotia.javasdk.storage.ConnectionSettingsStore;
import com.belrotia.javasdk.storage.ExtensionSettingsStore;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.util.Set;

import org.apache.commons.logging.Log;

public class GuiCheckController {

	/**
	 * Used only by startLogging, to report success or the exception that stopped configuration.
	 */
	private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiCheckController.class);

	private final DialogsPresenter dialogsPresenter;
	private final ServerConnectionProvider serverConnectionProvider;
	private final ClientSettingsValidator settingsValidator;
	/**
	 * Created in the constructor from the localizer and the dialogs presenter's TaskManager; each
	 * caller-supplied PrepareCheckCallback is passed through it before use.
	 */
	private final ThreadSyncWrapperAndLocalizationSetter threadSyncWrapperAndLocalizationSetter;
	private final Log4JHandler log4jHandler;
	/**
	 * Built in the constructor over the connection, check, plugin and extension stores. It loads
	 * plugin settings for startLogging, serves getSettings and receives each set...Settings call.
	 */
	private final ClientSettingsStoreImpl clientSettingsStore;
	private final ImageResourceLoader imageResourceLoader;
	private final Localizer localizer;
	private final MarkingColorProvider markingColorProvider;

	/**
	 * Builds every callback and action the controller runs, and also supplies the BelrotiaFactory
	 * and SessionHistory used by getBelrotiaFactory and onSessionClosed.
	 */
	private final GuiCheckControllerActionFactory guiCheckControllerActionFactory;
	/**
	 * Shared, mutable collection of options-dialog callbacks: add/removeOptionDialogCallback
	 * change it, and the options flows and getOptionDialogCallback read it.
	 */
	private final OptionDialogCallbackCollection optionDialogCallbacks;

	/**
	 * Used by the check and checkInLine overloads that take no DocumentCheckSettingsStore.
	 */
	private final DocumentCheckSettingsStore fallbackDocumentCheckSettingsStore;

	/**
	 * Package-private, so controllers are made inside this package. All fifteen collaborators must
	 * be non-null; only some are kept as fields, while the rest feed the wrapper, the action
	 * factory and the settings store built here.
	 */
	GuiCheckController(

			final DialogsPresenter dialogsPresenter,
			final ConnectionSettingsStore connectionSettingsStore,
			final CheckSettingsStore checkSettingsStore,
			final PluginSettingsStore pluginSettingsStore,
			final ServerConnectionProvider serverInformationProvider, final ImageResourceLoader images,
			final Localizer localizer, final ClientSettingsValidator settingsValidator,
			final MarkingColorProvider flagColorProvider, final Log4JHandler log4jHandler,
			final GuiCheckControllerActionFactoryFactory guiCheckControllerActionFactoryFactory,
			final ExtensionSettingsStore extensionSettingsStore, final BelrotiaFactory belrotiaFactory,
			final ThreadSyncAndLocalizersFactory threadSyncAndLocalizersFactory,
			final DocumentCheckSettingsStore documentSettingsStore) {

		Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter is null");
		Preconditions.checkNotNull(connectionSettingsStore, "connectionSettingsStore is null");
		Preconditions.checkNotNull(checkSettingsStore, "checkSettingsStore is null");
		Preconditions.checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
		Preconditions.checkNotNull(serverInformationProvider, "serverConnectionProvider is null");
		Preconditions.checkNotNull(images, "images is null");
		Preconditions.checkNotNull(localizer, "localizer should not be null");
		Preconditions.checkNotNull(settingsValidator, "settingsValidator should not be null");
		Preconditions.checkNotNull(flagColorProvider, "flagColorProvider should not be null");
		Preconditions.checkNotNull(log4jHandler, "log4jHandler should not be null");
		Preconditions.checkNotNull(extensionSettingsStore, "extensionSettingsStore should not be null");
		Preconditions.checkNotNull(guiCheckControllerActionFactoryFactory,
				"guiCheckControllerActionFactoryFactory should not be null");
		Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
		Preconditions.checkNotNull(threadSyncAndLocalizersFactory, "tasksAndLocalizerFactory should not be null");
		Preconditions.checkNotNull(documentSettingsStore, "documentSettingsStore should not be null");

		this.dialogsPresenter = dialogsPresenter;
		this.serverConnectionProvider = serverInformationProvider;
		this.imageResourceLoader = images;
		this.localizer = localizer;
		this.settingsValidator = settingsValidator;
		this.markingColorProvider = flagColorProvider;
		this.fallbackDocumentCheckSettingsStore = documentSettingsStore;

		// Uses the dialogs presenter's task manager, so the wrapper is bound to the same
		// TaskManager that the presenter exposes.
		threadSyncWrapperAndLocalizationSetter = threadSyncAndLocalizersFactory.create(localizer,
				dialogsPresenter.getTaskManager());
		this.log4jHandler = log4jHandler;

		// The action factory is built from belrotiaFactory and this controller; the controller
		// never stores belrotiaFactory itself and reaches it only through this factory.
		guiCheckControllerActionFactory = guiCheckControllerActionFactoryFactory.create(belrotiaFactory, this);

		clientSettingsStore = new ClientSettingsStoreImpl(connectionSettingsStore, checkSettingsStore,
				pluginSettingsStore, extensionSettingsStore);

		optionDialogCallbacks = new OptionDialogCallbackCollection();
	}

	public BelrotiaFactory getBelrotiaFactory() {
		return guiCheckControllerActionFactory.getBelrotiaFactory();
	}

	/**
	 * Same as the five-argument form but with the fallback document check settings store.
	 */
	public void checkInLine(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy, final PrepareCheckCallback prepareCheckCallback,
			final InlineCheckCallback inlineCheckCallback) {
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
		Preconditions.checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
		Preconditions.checkNotNull(inlineCheckCallback, "inlineCheckCallback should not be null");
		checkInLine(showOptionsStrategy, showResultStrategy, prepareCheckCallback, inlineCheckCallback,
				fallbackDocumentCheckSettingsStore);
	}

	public void checkInLine(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy, final PrepareCheckCallback prepareCheckCallback,
			final InlineCheckCallback inlineCheckCallback,
			final DocumentCheckSettingsStore documentCheckSettingsStore) {
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
		Preconditions.checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
		Preconditions.checkNotNull(inlineCheckCallback, "inlineCheckCallback should not be null");

		// The action factory adapts the inline callback into a CheckCallback so the shared check
		// path can drive it.
		check(showOptionsStrategy, showResultStrategy, prepareCheckCallback,
				guiCheckControllerActionFactory.createInlineCheckingCheckCallback(inlineCheckCallback),
				documentCheckSettingsStore);

	}

	public void checkText(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy, final String text, final CheckCallback callback) {

		Preconditions.checkNotNull(text, "text should not be null");
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
		Preconditions.checkNotNull(callback, "callback should not be null");

		// Plain text carries no markings, so a no-op removeMarkings meets check's rule that the
		// prepare callback remove all markings.
		final PrepareCheckCallback prepareCheckCallback = new TextPrepareCheckCallback(text) {

			@Override
			public void removeMarkings() {
				// There are no markings to remove.

			}
		};

		check(showOptionsStrategy, showResultStrategy, prepareCheckCallback, callback);

	}

	/**
	 * The client needs to remove all markings in its' prepareCheckCallback.
	 */
	public void check(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy,
			final PrepareCheckCallback unSavePrepareCheckCallback, final CheckCallback checkCallback) {

		// Delegates with the fallback document check settings store.
		check(showOptionsStrategy, showResultStrategy, unSavePrepareCheckCallback, checkCallback,
				fallbackDocumentCheckSettingsStore);

	}

	public void check(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy,
			final PrepareCheckCallback unSavePrepareCheckCallback, final CheckCallback checkCallback,
			final DocumentCheckSettingsStore documentCheckSettingsStore) {

		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
		Preconditions.checkNotNull(unSavePrepareCheckCallback, "unSavePrepareCheckCallback should not be null");
		Preconditions.checkNotNull(checkCallback, "checkCallback should not be null");

		// From here on the caller's callback is used only through this wrapper; the raw
		// unSavePrepareCheckCallback is not passed further.
		final PrepareCheckCallback prepareCheckCallback = threadSyncWrapperAndLocalizationSetter
				.wrapAndLocalize(unSavePrepareCheckCallback, PrepareCheckCallback.class);

		// No check is started directly here: checkCallback, both strategies and the document store
		// go into the options callback built by the factory, and that callback goes to
		// presentOptions.
		final OptionDialogCallback checkingOptionDialogCallback = guiCheckControllerActionFactory
				.createCheckingOptionDialogCallback(showOptionsStrategy, prepareCheckCallback, checkCallback,
						showResultStrategy, documentCheckSettingsStore);

		// Passes an empty required-area set and a disabled extraction check, unlike showOptions,
		// which requires the CheckSettings area.
		presentOptions(showOptionsStrategy, checkingOptionDialogCallback, SetFactory
				.create(/* includes all areas */), ExtractionCheck.DISABLED);

	}

	/**
	 * Shared by the options flows; the argument checks run before either action, so null input
	 * fails before the broadcast is sent.
	 */
	private void presentOptions(final ShowOptionsStrategy showOptionsStrategy,
			final OptionDialogCallback optionDialogCallback,
			final Set<DialogsPresenter.OptionsArea> requiredArea, final ExtractionCheck extractionCheck) {

		Preconditions.checkNotNull(extractionCheck, "extractionCheck should not be null");
		Preconditions.checkNotNull(requiredArea, "requiredArea should not be null");
		Preconditions.checkNotNull(optionDialogCallback, "optionDialogCallback should not be null");
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");

		// The broadcast sub-action's run() returns before the options action is created; both
		// actions are made fresh on each call and their run() calls happen on the calling thread.
		final Runnable sendBroadCastMessage = guiCheckControllerActionFactory
				.createBroadcastMessageSubAction();
		sendBroadCastMessage.run();

		// The options action gets the shared callbacks passed through copyAndExtend together with
		// this flow's callback.
		final Runnable presentOptionsAction = guiCheckControllerActionFactory
				.createPresentOptionsAction(showOptionsStrategy, requiredArea, optionDialogCallbacks
						.copyAndExtend(optionDialogCallback), extractionCheck);

		presentOptionsAction.run();

	}

	/**
	 * Like checkText, this wraps the string in a TextPrepareCheckCallback with a no-op
	 * removeMarkings, then uses the PrepareCheckCallback overload.
	 */
	public void checkWithCorrectionDialog(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy, final String text,
			final CorrectionDialogCheckCallback callback) {
		Preconditions.checkNotNull(text, "text should not be null");
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
		Preconditions.checkNotNull(callback, "callback should not be null");

		final TextPrepareCheckCallback prepareCheckCallback = new TextPrepareCheckCallback(text) {

			@Override
			public void removeMarkings() {
				// There are no markings to remove.
			}
		};
		checkWithCorrectionDialog(showOptionsStrategy, showResultStrategy, prepareCheckCallback, callback);

	}

	/**
	 * Opens the options with ShowOptionsStrategy.Always and the CheckSettings area, using the
	 * shared callbacks collection itself as the flow's callback and adding no check.
	 */
	public void showOptions() {
		presentOptions(ShowOptionsStrategy.Always, optionDialogCallbacks, SetFactory
				.create(new DialogsPresenter.OptionsArea[] { DialogsPresenter.OptionsArea.CheckSettings }),
				ExtractionCheck.DISABLED);
	}

	/**
	 * Wraps the prepare callback as check does. The extraction-checking callback, with the inline
	 * callback adapted into a CheckCallback, is added on top of the shared callbacks, and
	 * ExtractionCheck.PERFORMABLE replaces the DISABLED value used elsewhere.
	 */
	public void showOptionsWithExtractionMarkingButton(final PrepareCheckCallback unsavePrepareCheckCallback,
			final InlineCheckCallback inlineCheckCallback) {
		Preconditions.checkNotNull(unsavePrepareCheckCallback, "prepareCheckCallback should not be null");
		Preconditions.checkNotNull(inlineCheckCallback, "inlineCheckCallback should not be null");

		final PrepareCheckCallback prepareCheckCallback = threadSyncWrapperAndLocalizationSetter
				.wrapAndLocalize(unsavePrepareCheckCallback, PrepareCheckCallback.class);

		final OptionDialogCallback extractionCheckPerformingCallback = guiCheckControllerActionFactory
				.createExtractionCheckingOptionDialogCallback(prepareCheckCallback, guiCheckControllerActionFactory
						.createInlineCheckingCheckCallback(inlineCheckCallback));

		presentOptions(ShowOptionsStrategy.Always, optionDialogCallbacks
				.copyAndExtend(extractionCheckPerformingCallback), SetFactory
				.create(new DialogsPresenter.OptionsArea[] { DialogsPresenter.OptionsArea.CheckSettings }),
				ExtractionCheck.PERFORMABLE);

	}

	/**
	 * Each call asks the factory to wrap the shared optionDialogCallbacks collection; no copy is
	 * made here.
	 */
	public OptionDialogCallback getOptionDialogCallback() {
		return guiCheckControllerActionFactory.createWrapedOptionDialogCallback(optionDialogCallbacks);
	}

	public ServerConnectionProvider getServerConnectionProvider() {
		return serverConnectionProvider;
	}

	public ClientSettingsValidator getClientSettingsValidator() {
		return settingsValidator;
	}

	public Localizer getLocalizer() {
		return localizer;
	}

	public DialogsPresenter getDialogsPresenter() {
		return dialogsPresenter;
	}

	/**
	 * Adapts the correction-dialog callback into a CheckCallback and runs the four-argument check,
	 * so the fallback document check settings store is used.
	 */
	public void checkWithCorrectionDialog(final ShowOptionsStrategy showOptionsStrategy,
			final ShowResultStrategy showResultStrategy, final PrepareCheckCallback unSavePrepareCheckCallback,
			final CorrectionDialogCheckCallback correctionDialogCheckCallback) {
		Preconditions.checkNotNull(unSavePrepareCheckCallback, "unSavePrepareCheckCallback should not be null");
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
		Preconditions.checkNotNull(correctionDialogCheckCallback,
				"correctionDialogCheckCallback should not be null");

		check(showOptionsStrategy, showResultStrategy, unSavePrepareCheckCallback,
				guiCheckControllerActionFactory
						.createCorrectionDialogCheckingCheckCallback(correctionDialogCheckCallback));
	}

	/**
	 * Loads plugin settings once, then configures marking colours and after that Log4J from them.
	 * Any exception is logged and not rethrown, so later steps stay unconfigured: if loading fails
	 * neither is configured, and if the colour step fails Log4J is not.
	 */
	void startLogging() {
		try {
			final PluginSettings pluginSettings = clientSettingsStore.loadPluginSettings();
			markingColorProvider.configure(pluginSettings);
			log4jHandler.configure(pluginSettings);
			log.info("Started Logging");

		} catch (final Exception e) {
			log.error("faild to configure logging", e);
		}

	}

	public ThreadSyncWrapperAndLocalizationSetter getThreadSyncWrapperAndLocalizationSetter() {
		return threadSyncWrapperAndLocalizationSetter;
	}

	public Log4JHandler getLog4JHandler() {
		return log4jHandler;
	}

	/**
	 * The value is set inside the progress runnable and read after runWithProgress returns; a
	 * FutureValue carries it because an anonymous class can capture only final locals.
	 * clientSettingsStore loads the settings with the given progress monitor.
	 */
	public ClientSettings getSettings() {

		final FutureValue<ClientSettings> settingsFutureValue = new FutureValue<ClientSettings>();

		getDialogsPresenter().getProgressRunner()
				.runWithProgress(new RunnableWithLocalizedProgress(localizer) {

					@Override
					public void run(final LocalizedCancelableProgressMonitor monitor) {
						settingsFutureValue.setValue(clientSettingsStore.getSettings(monitor));
					}
				});
		return settingsFutureValue.getValue();
	}

	public ImageResourceLoader getImageResourceLoader() {
		return imageResourceLoader;
	}

	public MarkingColorProvider getMarkingColorProvider() {
		return markingColorProvider;
	}

	public ClientSettingsStore getClientSettingsStore() {
		return clientSettingsStore;
	}

	/**
	 * Changes the shared collection used by later options flows and by getOptionDialogCallback.
	 */
	public void addOptionDialogCallback(final OptionDialogCallback callback) {
		optionDialogCallbacks.add(callback);
	}

	public void removeOptionDialogCallback(final OptionDialogCallback callback) {
		optionDialogCallbacks.remove(callback);

	}

	/**
	 * These setters write straight to clientSettingsStore and open no dialog.
	 */
	public void setCheckSettings(final CheckSettings checkSettings) {
		clientSettingsStore.setCheckSettings(checkSettings);
	}

	public void setConnectionSettings(final ConnectionSettings connectionSettings) {
		clientSettingsStore.setConnectionSettings(connectionSettings);
	}

	public void setPluginSettings(final PluginSettings pluginSettings) {
		clientSettingsStore.setPluginSettings(pluginSettings);
	}

	/**
	 * Builds the comparative check action and runs it on the calling thread; any decision on
	 * whether a check is needed is left to the action.
	 */
	public void checkComparativeIfNecessary(final ComparativeCheckCallback comparativeCheckCallback) {

		Preconditions.checkNotNull(comparativeCheckCallback, "comparativeCheckCallback should not be null");
		final ComparativeCheckAction comparativeCheckAction = guiCheckControllerActionFactory
				.createComparativeCheckAction(comparativeCheckCallback);
		comparativeCheckAction.run();

	}

	/**
	 * Removes the file's session from the action factory's SessionHistory; a null history fails
	 * the precondition check before removeSession is reached.
	 */
	public void onSessionClosed(final FileName fileName) {

		Preconditions.checkNotNull(fileName, "fileName should not be null");
		final SessionHistory sessionHistory = guiCheckControllerActionFactory.getSessionHistory();
		Preconditions.checkNotNull(sessionHistory, "sessionHistory should not be null");
		sessionHistory.removeSession(fileName);

	}

	/**
	 * Only shuts down the server connection provider; nothing is stored here.
	 */
	public void onApplicationClosing() {
		serverConnectionProvider.shutdown();

	}

	/**
	 * Delegates to the client settings store built in the constructor.
	 */
	public ConnectionSettingsHistoryStore getConnectionSettingsHistoryStore() {
		return clientSettingsStore.getConnectionSettingsHistoryStore();
	}

}
