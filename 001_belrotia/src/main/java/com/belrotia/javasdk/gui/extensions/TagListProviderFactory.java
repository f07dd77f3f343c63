/*
 * Creates tag list providers that read from a DocumentSessionProvider.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;

public class TagListProviderFactory {

    /**
     * Rejects a null session provider here, because the DocumentSessionTagListProvider constructor
     * does not check its argument. Each call returns a new provider.
     */
    public TagListProvider createDocumentSessionProviderBased(final DocumentSessionProvider documentSessionProvider) {
        Preconditions.checkNotNull(documentSessionProvider, "documentSessionProvider should not be null");
        return new DocumentSessionTagListProvider(documentSessionProvider);
    }
}
