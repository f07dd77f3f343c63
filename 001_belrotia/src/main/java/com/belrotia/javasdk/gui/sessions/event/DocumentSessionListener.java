/*
 * Callback contract for events that carry a document session. It includes a shared NULL instance
 * that accepts any event and only logs it at debug level, for use where no real listener is
 * registered.
 */
package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import org.apache.commons.logging.Log;

public interface DocumentSessionListener {

  public static DocumentSessionListener NULL =
      new DocumentSessionListener() {

        private Log getLog() {
          return BelrotiaFactoryInstantiator.getLoggerFactory()
              .getLogger(DocumentSessionListener.class);
        }

        @Override
        public void onEvent(DocumentSession documentSession) {
          getLog().debug("Wasted document session event");
        }
      };

  void onEvent(DocumentSession documentSession);
}
