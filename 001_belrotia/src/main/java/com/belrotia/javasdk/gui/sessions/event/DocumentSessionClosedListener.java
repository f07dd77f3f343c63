/*
 * Receives a session event identified by file name rather than by session object, logs it and
 * reports it to the GUI check controller through onSessionClosed.
 */
package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;

import org.apache.commons.logging.Log;

public class DocumentSessionClosedListener implements FileNameListener {

  private final GuiCheckController guiCheckController;

  public DocumentSessionClosedListener(GuiCheckController guiCheckController) {
    Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
    this.guiCheckController = guiCheckController;
  }

  private Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(this.getClass());
  }

  @Override
  public void onEvent(FileName fileName) {
    // The file name is required; a null is caught before logging or notifying the controller.
    Preconditions.checkNotNull(fileName, "fileName should not be null");
    getLogger().debug("session closed: " + fileName);
    guiCheckController.onSessionClosed(fileName);
  }
}
