/*
 * Converts between a document type identifier and the string kept in settings. The friendly name
 * is written out, and the identifier constructor reads it back. Both directions reject null, and
 * the private constructor leaves only the static methods.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;

/**
 * Writes a {@link DocumentTypeIdentifier} to the settings as its name, and reads it back.
 */
final class DocumentTypeIdentifierMarshaller {

    private DocumentTypeIdentifierMarshaller() {
    }

    static DocumentTypeIdentifier from(final String documentType) {
        Preconditions.checkNotNull(documentType, "documentType should not be null");
        return new DocumentTypeIdentifier(documentType);
    }

    static String to(final DocumentTypeIdentifier documentTypeIdentifier) {
        Preconditions.checkNotNull(documentTypeIdentifier, "documentTypeIdentifier should not be null");
        return documentTypeIdentifier.getFriendlyName();
    }
}
