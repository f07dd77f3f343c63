/*
 * Logs each session it is notified about and lets the GUI check controller decide whether a
 * comparative check is needed for that session. The session is passed through without a null
 * check, so the controller receives whatever the event carries.
 */
package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import org.apache.commons.logging.Log;

public class DocumentSessionBeforeClosedHandler implements DocumentSessionListener {

  private final GuiCheckController guiCheckController;

  public DocumentSessionBeforeClosedHandler(GuiCheckController guiCheckController) {
    Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
    this.guiCheckController = guiCheckController;
  }

  private Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(this.getClass());
  }

  @Override
  public void onEvent(DocumentSession documentSession) {
    getLogger().debug("Before close: " + documentSession);
    guiCheckController.checkComparativeIfNecessary(documentSession);
  }
}
