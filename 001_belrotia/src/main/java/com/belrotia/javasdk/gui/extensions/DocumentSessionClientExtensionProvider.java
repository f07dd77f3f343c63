/*
 * Returns the registered extensions whose filter accepts the current document session. The result
 * is recomputed on each call from the session the provider returns at that moment, so which
 * extensions appear can change between calls.
 */
package com.belrotia.javasdk.gui.extensions;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class DocumentSessionClientExtensionProvider implements ClientExtensionProvider {

    private final LinkedHashSet<Map.Entry<ClientExtension<?, ?>, ExtensionFilter>> extensions;
    private final DocumentSessionProvider documentSessionProvider;

    /**
     * Holds the extension and filter pairs in the order given; both arguments must be non-null.
     */
    protected DocumentSessionClientExtensionProvider(final LinkedHashSet<Map.Entry<ClientExtension<?, ?>, ExtensionFilter>> extensions, final DocumentSessionProvider documentSessionProvider) {
        Preconditions.checkNotNull(documentSessionProvider, "documentSessionProvider should not be null");
        Preconditions.checkNotNull(extensions, "extensions should not be null");
        this.extensions = extensions;
        this.documentSessionProvider = documentSessionProvider;
    }

    /**
     * Fetches the session once per call so every filter judges the same session. The session
     * itself isn't null-checked here and is passed to each filter as returned.
     */
    @Override
    public List<ClientExtension<?, ?>> provideExtensions() {
        final DocumentSession documentSession = documentSessionProvider.provideDocumentSession();
        // A new list each call, in registration order; it is empty when no filter accepts or
        // nothing is registered.
        final List<ClientExtension<?, ?>> filteredExtension = ListFactory.newList();
        for (final Map.Entry<ClientExtension<?, ?>, ExtensionFilter> entry : this.extensions) {
            // The filter is the entry's value and the extension its key; only accepted extensions
            // are added.
            if (entry.getValue().isShowExtension(documentSession)) {
                filteredExtension.add(entry.getKey());
            }
        }
        return filteredExtension;
    }

}
