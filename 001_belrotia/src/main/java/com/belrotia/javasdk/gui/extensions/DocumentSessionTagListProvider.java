/*
 * Answers tag and document-type queries by asking a DocumentSessionProvider for the current
 * session on every call. Both methods fail when the provider returns no session or the session
 * returns null, instead of passing null on.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;

import java.util.Set;

public class DocumentSessionTagListProvider implements TagListProvider {

    private final DocumentSessionProvider documentSessionProvider;

    /**
     * Protected, so other packages obtain it through TagListProviderFactory. The argument isn't
     * checked here; a null provider would only fail on the first query.
     */
    protected DocumentSessionTagListProvider(final DocumentSessionProvider documentSessionProvider) {
        this.documentSessionProvider = documentSessionProvider;
    }

    @Override
    public Set<Tag> provideTags() {
        // No caching: a new session lookup is done for each call, so the tags follow whichever
        // session is current then.
        final Set<Tag> tags = getDocumentSession(documentSessionProvider).provideTags();
        Preconditions.checkNotNull(tags, "documentSession.provideTags() should not be null");
        return tags;
    }

    /**
     * Shared lookup for both queries; a null session fails here with a message naming
     * provideDocumentSession.
     */
    private static DocumentSession getDocumentSession(final DocumentSessionProvider documentSessionProvider) {
        final DocumentSession documentSession = documentSessionProvider.provideDocumentSession();
        Preconditions.checkNotNull(documentSession, "documentSessionProvider.provideDocumentSession() should not be null");
        return documentSession;
    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        // Looks the session up again, separately from provideTags, so the two calls may read
        // different sessions if the current session changes in between.
        final DocumentTypeIdentifier documentType = getDocumentSession(documentSessionProvider).getDocumentType();
        Preconditions.checkNotNull(documentType, "documentType.getDocumentType() should not be null");
        return documentType;
    }
}
