/*
 * Builds an OptionContentPresenter from a check controller's collaborators plus the given
 * settings, extraction check and server-side settings provider. Each argument is null-checked
 * before construction, including the nested connection settings and the server endpoint
 * configuration.
 */
package com.belrotia.javasdk.gui.swt.eclipse.dialogs;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;

public class OptionContentPresenterFactory {

	public OptionContentPresenter create(GuiCheckController guiCheckController, ClientSettings settings,
			ExtractionCheck extractionCheck, ServerSideSettingsProvider serverSideSettingsProvider) {

		Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
		Preconditions.checkNotNull(settings, "settings should not be null");
		// These checks go from the outside in, so a null settings object is reported by its own
		// check rather than as a NullPointerException when it is dereferenced.
		Preconditions.checkNotNull(settings.getConnectionSettings(), "settings.getConnectionSettings() should not be null");
		Preconditions.checkNotNull(settings.getConnectionSettings().getServerEndPointConfiguration(),
				"settings.getConnectionSettings().getServerEndPointConfiguration() should not be null");
		Preconditions.checkNotNull(extractionCheck, "extractionCheck should not be null");
		Preconditions.checkNotNull(serverSideSettingsProvider, "serverSideSettingsProvider should not be null");

		// The dialogs presenter fills two constructor slots and also supplies the progress runner.
		// Every other collaborator comes from a separate controller getter.
		return new OptionContentPresenter(settings, guiCheckController.getServerConnectionProvider(),
				guiCheckController.getDialogsPresenter(), guiCheckController.getDialogsPresenter(),
				guiCheckController.getLocalizer(), guiCheckController.getClientSettingsValidator(),
				guiCheckController.getDialogsPresenter().getProgressRunner(), guiCheckController.getLog4JHandler(),
				guiCheckController.getConnectionSettingsHistoryStore(), extractionCheck, serverSideSettingsProvider);
	}

}
