/*
 * Handles a click on the previous command by moving the current document session back by one
 * marking.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

public class PreviousCommandClickHandler implements ClickHandler {
 
  private final DocumentSessionControllerProvider documentSessionControllerProvider;

    public PreviousCommandClickHandler(DocumentSessionControllerProvider documentSessionControllerProvider) {
        Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");
        this.documentSessionControllerProvider = documentSessionControllerProvider;
    }
  
  @Override
  public void onClick() {
    // The controller is fetched from the provider on every click rather than held, so the step
    // applies to whichever session is current when the click happens.
    documentSessionControllerProvider.getDocumentSessionController().step(MarkingNavigator.Direction.Previous);
  }

}
