/*
 * Reacts to a session event by logging the session and asking the GUI listener to refresh. The
 * session itself is not inspected, so a null session is only logged.
 */
package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import org.apache.commons.logging.Log;

public class DocumentSessionActivatedHandler implements DocumentSessionListener {

  /**
   * Looked up on each call rather than cached in a field.
   */
  private Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(this.getClass());
  }

  private final GuiUpdateListener guiController;

  public DocumentSessionActivatedHandler(GuiUpdateListener guiController) {
    Preconditions.checkNotNull(guiController, "guiController should not be null");
    this.guiController = guiController;
  }

  @Override
  public void onEvent(DocumentSession documentSession) {
    getLogger().debug("active session changed: " + documentSession);
    guiController.update();
  }
}
