package com.belrotia.javasdk.gui.sessions;

/**
 * Provides the session of the document that is active in the host application.
 */
public interface DocumentSessionProvider extends DocumentSessionEventHandler {

    /**
     * Must not return null; SessionProvider checks this on every call.
     */
    DocumentSession provideDocumentSession();
}
