/*
 * Keeps filter settings per document type and converts them to and from flat list properties.
 * withProperties reads the list of type names and, for the type at position n, its three lists.
 * toProperties writes the same layout, numbering types by their order in the map.
 * getFilterSettings returns a type's entry and creates an empty one on first use, which both
 * loading and the presenter rely on.
 */
package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The filter settings of each document type, kept in the extension settings under
 * {@code xml.FilterDocumentTypes} and {@code xml.FilterID<n>.Include/Exclude/Empty}.
 */
class FilterExtensionSettingsImpl implements FilterExtensionSettings {

    static final String DOCUMENT_TYPES_PROPERTY_NAME = "xml.FilterDocumentTypes";

    /**
     * Insertion order decides the saved numbering, so a load followed by a save keeps each type at
     * the same index.
     */
    private final Map<DocumentTypeIdentifier, DocumentTypeFilterSettings> documentTypeFilterSettings =
            new LinkedHashMap<DocumentTypeIdentifier, DocumentTypeFilterSettings>();

    static FilterExtensionSettings withProperties(final Properties properties) {
        Preconditions.checkNotNull(properties, "properties should not be null");
        final FilterExtensionSettingsImpl settings = new FilterExtensionSettingsImpl();
        // A missing list gives the empty default, which yields settings with no document types.
        final List<String> documentTypes = new ArrayList<String>(
                properties.getListProperty(DOCUMENT_TYPES_PROPERTY_NAME, new ArrayList<String>()));
        // The position pairs each name with its numbered keys. For types [a, b], a is read from
        // xml.FilterID0.* and b from xml.FilterID1.*.
        for (int index = 0; index < documentTypes.size(); index++) {
            // If two listed names give equal identifiers, the later index's lists replace the
            // earlier ones.
            settings.getFilterSettings(new DocumentTypeIdentifier(documentTypes.get(index)))
                    .withInclude(toTags(properties.getListProperty(getPropertyName(index, "Include"), new ArrayList<String>())))
                    .withExclude(toTags(properties.getListProperty(getPropertyName(index, "Exclude"), new ArrayList<String>())))
                    .withEmptyElements(toTags(properties.getListProperty(getPropertyName(index, "Empty"), new ArrayList<String>())));
        }
        return settings;
    }

    @Override
    public Properties toProperties() {
        final Properties properties = new PropertiesImpl();
        final List<String> documentTypes = new ArrayList<String>();
        for (final Map.Entry<DocumentTypeIdentifier, DocumentTypeFilterSettings> entry : documentTypeFilterSettings.entrySet()) {
            // The index is taken before the name is appended, so the first type gets 0 and each
            // following type the next number, matching the reader's positions.
            final int index = documentTypes.size();
            properties.setListProperty(getPropertyName(index, "Include"), toNames(entry.getValue().getInclude()));
            properties.setListProperty(getPropertyName(index, "Exclude"), toNames(entry.getValue().getExclude()));
            properties.setListProperty(getPropertyName(index, "Empty"), toNames(entry.getValue().getEmptyElements()));
            // Stored by friendly name, which withProperties passes back to the
            // DocumentTypeIdentifier constructor.
            documentTypes.add(entry.getKey().getFriendlyName());
        }
        properties.setListProperty(DOCUMENT_TYPES_PROPERTY_NAME, documentTypes);
        return properties;
    }

    @Override
    public DocumentTypeFilterSettings getFilterSettings(final DocumentTypeIdentifier documentType) {
        Preconditions.checkNotNull(documentType, "documentType should not be null");
        DocumentTypeFilterSettings settings = documentTypeFilterSettings.get(documentType);
        if (settings == null) {
            settings = new DocumentTypeFilterSettingsImpl();
            documentTypeFilterSettings.put(documentType, settings);
        }
        return settings;
    }

    private static String getPropertyName(final int documentTypeIndex, final String name) {
        // For example, index 2 and "Exclude" give "xml.FilterID2.Exclude".
        return String.format("xml.FilterID%d.%s", documentTypeIndex, name);
    }

    private static Set<Tag> toTags(final Collection<String> names) {
        // The HashSet keeps no order and drops names whose Tags are equal.
        final Set<Tag> tags = new HashSet<Tag>();
        for (final String name : names) {
            tags.add(new Tag(name));
        }
        return tags;
    }

    private static List<String> toNames(final Set<Tag> tags) {
        final List<String> names = new ArrayList<String>();
        for (final Tag tag : tags) {
            names.add(tag.getName());
        }
        return names;
    }

    @Override
    public String toString() {
        return "FilterExtensionSettingsImpl " + documentTypeFilterSettings;
    }
}
