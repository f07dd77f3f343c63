/*
 * Supplies the session provider for the multi-document sample: a shared INSTANCE whose create
 * method checks both arguments for null and wraps them in a new HostAppDocumentSessionProvider.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.session;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.swing.sample.SampleClient;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocumentController;

public class DocumentSessionProviderFactory {

    public static final DocumentSessionProviderFactory INSTANCE = new DocumentSessionProviderFactory();

    /**
     * Each call returns a fresh provider, so sessions cached by one provider are not seen by
     * another.
     */
    public DocumentSessionProvider create(HostAppDocumentController fileController, SampleClient client) {
        Preconditions.checkNotNull(client, "client should not be null");
        Preconditions.checkNotNull(fileController, "fileController should not be null");
        return new HostAppDocumentSessionProvider(fileController, client);
    }

}
