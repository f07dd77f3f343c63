/*
 * Click handler that asks the provider for the current document session controller and toggles its
 * markings.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;

public class ToggleMarkingsClickHandler implements ClickHandler {

	private final DocumentSessionControllerProvider documentSessionControllerProvider;

	public ToggleMarkingsClickHandler(DocumentSessionControllerProvider documentSessionControllerProvider) {

		Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");

		this.documentSessionControllerProvider = documentSessionControllerProvider;
	}

	@Override
	public void onClick() {

		// The controller is looked up at click time rather than stored, so the toggle acts on
		// whichever session the provider returns then.
		documentSessionControllerProvider.getDocumentSessionController().toggleMarkings();
	}

}
