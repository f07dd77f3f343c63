/*
 * Keeps its own ordered copy of the given document type identifiers. Callers get a read-only view
 * of them, can look up whether an identifier is known, and can add new ones.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The document types that have settings, in the order they were added.
 */
class DocumentTypeIdentifierRegistry {

    private final Set<DocumentTypeIdentifier> identifiers;

    DocumentTypeIdentifierRegistry(final Set<DocumentTypeIdentifier> identifiers) {
        Preconditions.checkNotNull(identifiers, "identifiers should not be null");
        // Copying into a LinkedHashSet separates the caller's set from later additions and keeps
        // first-seen order. Identifiers that are equal are stored once.
        this.identifiers = new LinkedHashSet<DocumentTypeIdentifier>(identifiers);
    }

    Collection<DocumentTypeIdentifier> getAllIdentifiers() {
        // The view is live: identifiers added later appear in it, but callers cannot change it
        // through the view.
        return Collections.unmodifiableSet(identifiers);
    }

    /**
     * @return the registered identifier equal to the given one, or {@link DocumentTypeIdentifier#NULL}.
     */
    DocumentTypeIdentifier getMatchingIdentifier(final DocumentTypeIdentifier documentTypeIdentifier) {
        return identifiers.contains(documentTypeIdentifier) ? documentTypeIdentifier : DocumentTypeIdentifier.NULL;
    }

    void addIdentifier(final DocumentTypeIdentifier documentTypeIdentifier) {
        Preconditions.checkNotNull(documentTypeIdentifier, "documentTypeIdentifier should not be null");
        identifiers.add(documentTypeIdentifier);
    }
}
