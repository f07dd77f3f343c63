/*
 * Value object for a document type whose equality and hash code come from the friendly name alone,
 * so two identifiers made from the same name are interchangeable as map keys or set members.
 * Static helpers expose the property key under which the list of document type names is stored,
 * and read that list from given Properties.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.storage.Properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Names a type of document (e.g. "XML", "Java") for which extraction settings are kept. Equal names are equal types.
 */
public class DocumentTypeIdentifier {

    public static final DocumentTypeIdentifier NULL = new DocumentTypeIdentifier("");

    private static final String LIST_OF_DOCUMENT_TYPES_PROPERTY_NAME = "xml.SegDocumentTypes";

    private final String friendlyName;

    public DocumentTypeIdentifier(final String friendlyName) {
        Preconditions.checkNotNull(friendlyName, "friendlyName should not be null");
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * @return the document types named in the properties under {@link #getListOfDocumentTypesPropertyName()}
     */
    public static List<String> getListOfDocumentTypesProperty(final Properties properties) {
        Preconditions.checkNotNull(properties, "properties should not be null");
        // An empty list is passed as the fallback, and the result is copied into a new ArrayList
        // that the caller may change freely.
        return new ArrayList<String>(properties.getListProperty(LIST_OF_DOCUMENT_TYPES_PROPERTY_NAME, Collections.<String>emptyList()));
    }

    public static String getListOfDocumentTypesPropertyName() {
        return LIST_OF_DOCUMENT_TYPES_PROPERTY_NAME;
    }

    @Override
    public int hashCode() {
        return friendlyName.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Null fails instanceof, so equals(null) is false.
        return obj instanceof DocumentTypeIdentifier && friendlyName.equals(((DocumentTypeIdentifier) obj).friendlyName);
    }

    @Override
    public String toString() {
        return "DocumentTypeIdentifier [" + friendlyName + "]";
    }
}
