/*
 * Hands one shared GUI update listener to each session it is notified about, so that the session
 * can pass it on later, for example when DocumentSessionImpl.onActivate opens a marking popup.
 * Without this call, a DocumentSessionImpl keeps its GuiUpdateListener.NULL default.
 */
package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import org.apache.commons.logging.Log;

public class DocumentSessionCreatedListener implements DocumentSessionListener {

  private Log getLogger() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(this.getClass());
  }

  private final GuiUpdateListener guiUpdateListener;

  public DocumentSessionCreatedListener(GuiUpdateListener guiUpdateListener) {
    Preconditions.checkNotNull(guiUpdateListener, "guiUpdateListener should not be null");
    this.guiUpdateListener = guiUpdateListener;
  }

  @Override
  public void onEvent(DocumentSession documentSession) {
    Preconditions.checkNotNull(documentSession, "documentSession should not be null");
    getLogger().debug("session created: " + documentSession);
    documentSession.setGuiUpdateListener(guiUpdateListener);
  }
}
