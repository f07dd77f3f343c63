/*
 * Builds the GUI's dialog presenters from arguments each caller supplies plus two collaborators
 * held by the factory. The image loader and localizer are injected once and handed to every
 * presenter that needs them, so all presenters from one factory share the same instances. Each
 * create method rejects null for the arguments it checks through Preconditions, then calls the
 * presenter's constructor and returns a new presenter per call; nothing is cached. No call order
 * is required between the methods, since none changes the factory's state.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.List;

public class PresenterFactoryImpl implements PresenterFactory {


	/**
	 * Shared by the progress, correction, notifications and keywords presenters; set once in the
	 * constructor and never reassigned.
	 */
	private final ImageResourceLoader images;
	/**
	 * Handed to every presenter that shows localized text, so one factory's dialogs all use this
	 * same Localizer.
	 */
	private final Localizer localizer;

	/**
	 * Package-private, so only code in com.belrotia.javasdk.gui can construct the factory; both
	 * collaborators must be non-null because the create methods pass them on without checking
	 * again.
	 */
	PresenterFactoryImpl(ImageResourceLoader images, Localizer localizer) {

		Preconditions.checkNotNull(images, "images should not be null");
		Preconditions.checkNotNull(localizer, "localizer should not be null");

		this.images = images;
		this.localizer = localizer;
	}

	/**
	 * The settings, callbacks and services are combined with the shared localizer into one
	 * OptionPresenter; messageBoxDialogPresenter and errorBoxDialogPresenter are not checked here,
	 * so a null for either reaches the OptionPresenter constructor as is.
	 */
	public OptionPresenter createOptionDialogPresenter(
			ClientSettings keepOptionSettings,
			final OptionDialogCallback optionDialogCallback,
			final ServerConnectionProvider serverConnectionProvider,
			final MessageBoxDialogPresenter messageBoxDialogPresenter,
			final ErrorBoxDialogPresenter errorBoxDialogPresenter,
			final ClientSettingsValidator clientSettingsValidator,
			final ProgressRunner progressRunner,
			final Log4JHandler log4JHandler,
			final ConnectionSettingsHistoryStore connectionSettingsHistoryStore,
			final ExtractionCheck extractionCheck,
			final ServerSideSettingsProvider serverSideSettingsProvider) {

		// Checks run in this order, so when several arguments are null the first failing check
		// supplies the message, for example the server connection provider before the settings.
		Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
		Preconditions.checkNotNull(optionDialogCallback, "optionDialogCallback should not be null");
		Preconditions.checkNotNull(keepOptionSettings, "settings should not be null");
		Preconditions.checkNotNull(clientSettingsValidator, "validator should not be null");
		Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");
		Preconditions.checkNotNull(log4JHandler, "log4JHandler should not be null");
		Preconditions.checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");
		Preconditions.checkNotNull(extractionCheck, "extractionCheck should not be null");
		Preconditions.checkNotNull(serverSideSettingsProvider, "settingsProvider should not be null");

		// Argument order differs from this method's parameter list, because the localizer goes in
		// after the error box presenter; any reordering here must follow the OptionPresenter
		// constructor.
		return new OptionPresenter(keepOptionSettings, optionDialogCallback, serverConnectionProvider, messageBoxDialogPresenter, errorBoxDialogPresenter,
				localizer, clientSettingsValidator, progressRunner, log4JHandler, connectionSettingsHistoryStore, extractionCheck, serverSideSettingsProvider);
	}

	public ResultPresenter createResultDialogPresenter(
			OkCancelDialogCallback callback,
			MarkingColorProvider flagColorProvider,
			WebPagePresenter webPagePresenter) {

		Preconditions.checkNotNull(callback, "callback should not be null");
		Preconditions.checkNotNull(flagColorProvider, "flagColorProvider should not be null");
		Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");

		return new ResultPresenter(callback, flagColorProvider, webPagePresenter);

	}

	/**
	 * The caller's task manager is paired with the factory's shared image loader; no localizer is
	 * passed.
	 */
	public ProgressPresenter createProgressPresenter(
			TaskManager taskManager) {

		Preconditions.checkNotNull(taskManager, "taskManager should not be null");

		return new ProgressPresenter(taskManager, images);
	}

	public MessageBoxPresenter createMessageBoxPresenter() {
		return new MessageBoxPresenter(localizer);
	}

	/**
	 * The model must be non-null; the image loader comes from the factory, not the caller.
	 */
	public CorrectionPresenter createCorrectionPresenter(CorrectionModel model) {

		Preconditions.checkNotNull(model, "model should not be null");

		return new CorrectionPresenter(images, model);
	}

	/**
	 * A null command list is rejected before the presenter is built.
	 */
	public com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter createContextMenuPresenter(List<Command> commands) {
		Preconditions.checkNotNull(commands, "commands should not be null");

		return new com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter();
	}

	public ContextMenuPositionPresenter createContextMenuPositionPresenter() {
		return new ContextMenuPositionPresenter();
	}

	/**
	 * Settings, connection provider and history store are checked; the message and error box
	 * presenters pass through unchecked, as in the options dialog, and the localizer is added from
	 * the factory.
	 */
	public ServerPresenter createServerPresenter(ConnectionSettings connectionSettings,
												 ServerConnectionProvider serverConnectionProvider,
												 MessageBoxDialogPresenter messageBoxDialogPresenter,
												 ErrorBoxDialogPresenter errorBoxDialogPresenter,
												 ConnectionSettingsHistoryStore connectionSettingsHistoryStore) {
		Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
		Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
		Preconditions.checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");

		return new ServerPresenter(connectionSettings, serverConnectionProvider, messageBoxDialogPresenter, errorBoxDialogPresenter, localizer, connectionSettingsHistoryStore);
	}

	/**
	 * An empty list passes the check; only null is rejected before the list goes to the presenter
	 * with the shared images and localizer.
	 */
	public NotificationsPresenter createNotificationsPresenter(
			List<BroadcastMessage> broadcaseMessages) {

		Preconditions.checkNotNull(broadcaseMessages, "broadcaseMessages should not be null");

		return new NotificationsPresenter(broadcaseMessages, images, localizer);
	}

	/**
	 * Needs neither shared collaborator, so it is built with no arguments.
	 */
	public ColorPresenter createColorPresenter() {
		return new ColorPresenter();
	}

	public KeyWordsPresenter createKeyWordsDialogPresenter() {
		return new KeyWordsPresenter(images, localizer);
	}

	public ErrorBoxPresenter createErrorBoxPresenter() {
		return new ErrorBoxPresenter(localizer);
	}

}
