/*
 * Drives the options dialog: the constructor checks its collaborators and builds an
 * OptionContentPresenter that edits the client settings, and present hands that presenter the view
 * together with a callback. When the content is presented successfully, OK handling is attached
 * only if the CheckSettings area was requested; otherwise the current settings are reported at
 * once through dialogClosed. A failure is reported as onCancel. The OK path and the
 * extraction-check button both go through beforeOk, which validates the content and stores the
 * accepted settings in newClientSettings before they reach OptionDialogCallback.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.ErrorBoxDialogPresenter;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.ServerDialogPresenter;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.AbstractDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.List;
import java.util.Set;

public class OptionPresenter {

	private final OptionDialogCallback optionDialogCallback;
	private final OptionContentPresenter contentPresenter;

	/**
	 * Set only by present and null before that, which is why the extraction-check handler checks
	 * it before use.
	 */
	private OptionView view;

	private final DefaultPresenter defaultDialogPresenter = new DefaultPresenter();

	/**
	 * Snapshot of the settings taken by beforeOk after a successful validation; null until the
	 * first successful validation, and overwritten by each later one.
	 */
	private ClientSettings newClientSettings;

	public interface OptionView extends OptionContentPresenter.OptionContentView, DefaultButtonView {

		public static final Location PROPOSED_SIZE = new Location(480, 600);

		@WrapWithSyncProxy
		@CacheResult
		@Localize(identifier = Identifier.OptionView_Title)
		public CaptionHandler getTitleHandler();

	}

	/**
	 * Click handler passed to the content presenter for the extraction-check button; it shares
	 * beforeOk with the OK path, so invalid input keeps the dialog open in both cases.
	 */
	class ExtractionCheckClickHandler implements ClickHandler {

		private ExtractionCheckClickHandler() {
		}

		@Override
		public void onClick() {
			Preconditions.checkNotNull(view, "view should not be null");

			// Validation failed and the content presenter has already shown the error, so the
			// dialog stays open and no check is started.
			if (!beforeOk()) {
				return;
			}

			// The dialog is dismissed before the check starts, and the check receives the snapshot
			// that beforeOk has just stored.
			view.dismiss();
			optionDialogCallback.performExtractionCheck(newClientSettings);
		}
	}

	public OptionPresenter(ClientSettings iqClientSettings,
			OptionDialogCallback optionDialogCallback,
			ServerConnectionProvider serverConnectionProvider,
			MessageBoxDialogPresenter messageBox,
			ErrorBoxDialogPresenter errorBoxDialogPresenter,
			Localizer localizer,
			ClientSettingsValidator validator, ProgressRunner progressRunner, Log4JHandler log4JHandler, ConnectionSettingsHistoryStore connectionSettingsHistoryStore,
			ExtractionCheck documentExtractionCheck, ServerSideSettingsProvider settingsProvider) {
		Preconditions.checkNotNull(serverConnectionProvider,
				"serverConnectionProvider should not be null");

		Preconditions
				.checkNotNull(optionDialogCallback,
						"optionDialogCallback should not be null");
		Preconditions.checkNotNull(iqClientSettings,
				"iqClientSettings should not be null");
		Preconditions.checkNotNull(messageBox,
				"messageBox should not be null");
		Preconditions.checkNotNull(localizer, "localizer should not be null");
		Preconditions.checkNotNull(validator, "validator should not be null");
		Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");
		Preconditions.checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");
		Preconditions.checkNotNull(documentExtractionCheck, "extractionCheck should not be null");
		Preconditions.checkNotNull(settingsProvider, "settingsProvider should not be null");

		this.optionDialogCallback = optionDialogCallback;

		// The content presenter takes the remaining collaborators and does the actual settings
		// editing; this class keeps only the callback, the view and the snapshot.
		contentPresenter = new OptionContentPresenter(iqClientSettings,
				serverConnectionProvider, messageBox, errorBoxDialogPresenter, localizer, validator, progressRunner, log4JHandler, connectionSettingsHistoryStore, documentExtractionCheck, settingsProvider);

	}

	public void present(final Set<DialogsPresenter.OptionsArea> optionsAreas, final OptionView view,
			final ServerDialogPresenter serverDialogPresenter, List<ClientExtension<?, ?>> extensions, final ColorDialogPresenter colorDialogPresenter) {

		Preconditions.checkNotNull(optionsAreas, "optionsArea should not be null");
		Preconditions.checkNotNull(view, "view should not be null");
		Preconditions.checkNotNull(serverDialogPresenter,
				"serverDialogPresenter should not be null");
		Preconditions.checkNotNull(extensions, "extensions should not be null");
		Preconditions.checkNotNull(colorDialogPresenter, "colorDialogPresenter should not be null");

		// Stored before delegating, so the extraction-check handler can later dismiss this view.
		this.view = view;

		// ServerChangeListener.NULL is passed, so server changes made in the content are not
		// reported back to this presenter.
		contentPresenter.present(optionsAreas, view, serverDialogPresenter, new PresentationCallback() {

			@Override
			public void onSuccess() {
				// Without CheckSettings, no OK handling is attached: the content's settings are
				// returned immediately and never pass through beforeOk.
				if (optionsAreas.contains(DialogsPresenter.OptionsArea.CheckSettings)) {
					presentDefault(view);
				} else {
					optionDialogCallback
							.dialogClosed(contentPresenter.getClientSettings());
				}
			}

			@Override
			public void onFailure() {
				optionDialogCallback.onCancel();
			}

		}, ServerChangeListener.NULL, extensions, colorDialogPresenter, new ExtractionCheckClickHandler());

	}

	private void presentDefault(final DefaultButtonView view) {
		defaultDialogPresenter.present(view,
				new AbstractDialogCallback(optionDialogCallback) {

					@Override
					public void onOk() {
						// Reads the field set by onBeforeOk; it is non-null only if a successful
						// beforeOk ran earlier.
						optionDialogCallback.dialogClosed(newClientSettings);
					}

					@Override
					public boolean onBeforeOk() {
						return beforeOk();
					}

				});

	}

	/**
	 * Returns false on a validation failure and leaves newClientSettings unchanged; on success it
	 * captures the content presenter's current settings.
	 */
	private boolean beforeOk() {
		ValidationResult validationResult = contentPresenter.validateAndShowErrorMessageIfInvalid();

		if (!validationResult.wasSuccessful()) {
			return false;
		}

		newClientSettings = contentPresenter.getClientSettings();
		return true;
	}

}
