/*
 * Backs an Eclipse preference page that edits check settings. The constructor takes the callback,
 * check controller and extension provider from an initializer and has a factory build the content
 * presenter, which does the initialization and validation work. present hands the view to that
 * presenter, limited to the CheckSettings area, together with a listener that shows server-change
 * errors and a click handler that starts an extraction check. performOk caches the validated
 * settings in clientSettings, and dialogClosed relies on that cache. If no cache exists,
 * dialogClosed validates the settings itself before reporting them, and cancels if they are
 * invalid.
 */
package com.belrotia.javasdk.gui.swt.eclipse.dialogs;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.PresentationCallback;
import com.belrotia.javasdk.gui.dialogs.options.ServerChangeListener;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.eclipse.EclipseClientExtensionProvider;
import com.belrotia.javasdk.gui.swt.eclipse.GuiCheckControllerProvider;

class BelrotiaOptionsPreferencePresenter {

	/**
	 * Receives the page's outcome: onCancel, dialogClosed with the final settings, or
	 * performExtractionCheck.
	 */
	private final OptionDialogCallback optionDialogCallback;

	/**
	 * contentPresenter keeps all initialization logic and validation logic outside
	 * of this class
	 */
	private final OptionContentPresenter contentPresenter;

	/**
	 * Supplies the thread-sync wrapper, the dialogs presenter and the client settings validator
	 * used in present and dialogClosed.
	 */
	private final GuiCheckController guiCheckController;

	/**
	 * Stays null until performOk succeeds. dialogClosed treats null as "not yet validated" and
	 * fetches and checks the settings again.
	 */
	private ClientSettings clientSettings;

	private final ClientExtensionProvider clientExtensionProvider;

	/**
	 * Every initializer member the presenter keeps is checked before use, so a missing one fails
	 * here rather than at a later click. The extraction check and the settings provider are
	 * checked by the factory instead.
	 */
	BelrotiaOptionsPreferencePresenter(BelrotiaOptionsPreferenceInitializer initializer,
			OptionContentPresenterFactory optionContentPresenterFactory) {
		Preconditions.checkNotNull(initializer, "initializer should not be null");
		Preconditions.checkNotNull(initializer.getCallback(), "initializer.getCallback() should not be null");
		Preconditions.checkNotNull(initializer.getCheckController(), "initializer.getCheckController() should not be null");
		Preconditions.checkNotNull(initializer.getSettings(), "initializer.getSettings() should not be null");
		Preconditions.checkNotNull(initializer.getClientExtensionProvider(), "initializer.getExtensions() should not be null");

		optionDialogCallback = initializer.getCallback();
		this.guiCheckController = initializer.getCheckController();
		clientExtensionProvider = initializer.getClientExtensionProvider();

		this.contentPresenter = optionContentPresenterFactory.create(guiCheckController, initializer.getSettings(), initializer.getExtractionCheck(),
				initializer.getSettingsProvider());
	}

	void present(final BelrotiaOptionsPreferenceView view) {
		Preconditions.checkNotNull(guiCheckController, "GuiCheckControllerProvider.getInstance() should not return null");

		// Calls made by the content presenter go through this wrapping proxy. The click handler
		// and the listener below call the unwrapped view directly.
		BelrotiaOptionsPreferenceView syncViewProxy = guiCheckController.getThreadSyncWrapperAndLocalizationSetter() //
				.wrapAndLocalize(view, BelrotiaOptionsPreferenceView.class);

		// Validates first; on failure the error is already shown and the page stays open. On
		// success it dismisses the view and runs the extraction check with the settings that
		// performOk has just cached.
		ClickHandler extractionClickHandler = new ClickHandler() {
			@Override
			public void onClick() {
				if (!performOk()) {
					return;
				}

				view.dismiss();
				optionDialogCallback.performExtractionCheck(clientSettings);
			}
		};

		// Only the CheckSettings area is shown. The dialogs presenter fills two parameters, and
		// PresentationCallback.NULL is passed for the presentation callback.
		contentPresenter.present(SetFactory.setOf(new DialogsPresenter.OptionsArea[] { DialogsPresenter.OptionsArea.CheckSettings }), syncViewProxy,
				guiCheckController.getDialogsPresenter(), PresentationCallback.NULL,
				new ErrorMessageUpdatingServerChangeListener(view), getClientExtensionProvider().provideExtensions(), guiCheckController.getDialogsPresenter(),
				extractionClickHandler);
	}

	/**
	 * Returns false and leaves clientSettings untouched when validation fails, so an earlier
	 * cached value (or null) survives.
	 */
	boolean performOk() {
		ValidationResult validation = contentPresenter.validateAndShowErrorMessageIfInvalid();

		if (!validation.wasSuccessful()) {
			return false; // invalid input -> don't close
		}

		clientSettings = contentPresenter.getClientSettings();
		return true;
	}

	void dialogCanceled() {
		optionDialogCallback.onCancel();
	}

	/**
	 * A cache from performOk is passed on without another check. Otherwise the settings are read
	 * now and their check settings are validated with a no-op progress monitor; failure reports
	 * onCancel instead of dialogClosed.
	 */
	void dialogClosed() {

		if (clientSettings == null) {
			clientSettings = contentPresenter.getClientSettings();

			ValidationResult validationResult = guiCheckController.getClientSettingsValidator()
					.validate(clientSettings.getCheckSettings(), LocalizedCancelableProgressMonitor.NULL);

			if (!validationResult.wasSuccessful()) {
				optionDialogCallback.onCancel();
				return;
			}
		}

		optionDialogCallback.dialogClosed(clientSettings);
	}

	/**
	 * Gets the pending initializer through a get-and-clear call on the shared controller and
	 * extension providers; a null result fails the check below.
	 */
	static BelrotiaOptionsPreferencePresenter create() {
		BelrotiaOptionsPreferenceInitializer initializer = BelrotiaOptionsPreferenceInitializer //
				.getAndClearNextBelrotiaOptionsPreferencePageInitializer( //
						GuiCheckControllerProvider.getInstance(), EclipseClientExtensionProvider.getInstance());
		Preconditions.checkNotNull(initializer, "initializer should not be null");
		return new BelrotiaOptionsPreferencePresenter(initializer, new OptionContentPresenterFactory());
	}

	/**
	 * Keeps the page's error line and check options in step with server changes: success clears
	 * the message and enables the options, failure shows the message and disables them.
	 */
	@SuppressWarnings("WeakerAccess")
	final class ErrorMessageUpdatingServerChangeListener implements ServerChangeListener {
		private final BelrotiaOptionsPreferenceView view;

		public ErrorMessageUpdatingServerChangeListener(BelrotiaOptionsPreferenceView view) {
			Preconditions.checkNotNull(view, "view should not be null");
			this.view = view;
		}

		@Override
		public void onServerChanged() {
			view.setErrorMessage(null);
			view.setCheckOptionsEnabled(true);
		}

		@Override
		public void onServerChangeFailed(String errorMessage) {
			view.setErrorMessage(errorMessage);
			view.setCheckOptionsEnabled(false);
		}
	}

	ClientExtensionProvider getClientExtensionProvider() {
		return clientExtensionProvider;
	}
}
