/*
 * Adapts one DocumentSessionController into a DocumentSessionControllerProvider, so factory
 * methods that take a provider, such as the next, previous and step-mode ones, can be given a
 * fixed controller.
 */
package com.belrotia.javasdk.gui.commands.factories;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;

final class CheckControllerCallbackProviderAdapter implements DocumentSessionControllerProvider {
  private final DocumentSessionController documentSessionController;

  CheckControllerCallbackProviderAdapter(
      DocumentSessionController documentSessionController) {
    checkNotNull(documentSessionController, "documentSessionController should not be null");
    this.documentSessionController = documentSessionController;
  }

  @Override
  public DocumentSessionController getDocumentSessionController() {
    // Returns the controller given to the constructor on every call.
    return documentSessionController;
  }
}
