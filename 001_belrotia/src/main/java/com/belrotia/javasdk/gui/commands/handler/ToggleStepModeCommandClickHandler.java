/*
 * Click handler that switches step mode on the document session controller the provider returns at
 * click time. Only the provider is held, so each click acts on the session that is current at that
 * moment.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;

public class ToggleStepModeCommandClickHandler implements ClickHandler{

	private final DocumentSessionControllerProvider documentSessionControllerProvider;

	public ToggleStepModeCommandClickHandler(DocumentSessionControllerProvider documentSessionControllerProvider) {

		Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");

		this.documentSessionControllerProvider = documentSessionControllerProvider;
	}

	@Override
	public void onClick() {
		DocumentSessionController documentSessionController = documentSessionControllerProvider.getDocumentSessionController();
		// A missing session stops here with the given message instead of failing inside
		// toggleStepMode.
		Preconditions.checkNotNull(documentSessionControllerProvider.getDocumentSessionController(), "documentSessionControllerProvider.provide() should not be null");

		documentSessionController.toggleStepMode();
	}
}
