/*
 * Holds segmentation settings per document type and converts them to and from flat Properties.
 * withProperties reads the list of document-type strings. For the string at index i it reads three
 * list properties whose names contain i and turns each string into a Tag. toProperties walks the
 * registry's identifiers in order and writes the same three indexed lists for each. It then writes
 * the document-type list in that same order, so the indices line up on a later read. The map and
 * the registry are kept in step: the registry starts from the map's keys, and
 * getSegmentationSettings adds an unmatched type to both.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import com.google.common.collect.Collections2;
import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SegmentationExtensionSettingsImpl implements SegmentationExtensionSettings {

    private final Map<DocumentTypeIdentifier, DocumentTypeSegmentationSettings> documentTypeSegmentationSettings;
    /**
     * Built from the map's keys at construction. getSegmentationSettings adds to it in step with
     * the map.
     */
    private final DocumentTypeIdentifierRegistry registry;

    /**
     * Starts with an empty map, so every document type lookup creates and stores a fresh empty
     * entry.
     */
    SegmentationExtensionSettingsImpl() {
        this(MapFactory.<DocumentTypeIdentifier, DocumentTypeSegmentationSettings>newMap());
    }

    private SegmentationExtensionSettingsImpl(Map<DocumentTypeIdentifier, DocumentTypeSegmentationSettings> documentTypeSegmentationSettings) {
        this.documentTypeSegmentationSettings = documentTypeSegmentationSettings;
        registry = new DocumentTypeIdentifierRegistry(documentTypeSegmentationSettings.keySet());
    }


    public static SegmentationExtensionSettings withProperties(Properties properties) {

        Map<DocumentTypeIdentifier, DocumentTypeSegmentationSettings> documentTypeSegmentationSettings
        = MapFactory.<DocumentTypeIdentifier, DocumentTypeSegmentationSettings>newMap();

        // A type's position in this list is the index used in its property names.
        List<String> documentTypes = DocumentTypeIdentifier.getListOfDocumentTypesProperty(properties);

        // The loop counts by index because the index forms the property names, for example index 0
        // reads "xml.SegID0.Break".
        for (int docTypeIndex = 0; docTypeIndex < documentTypes.size(); docTypeIndex++) {

            DocumentTypeSegmentationSettingsImpl documentSegmentationSettings = new DocumentTypeSegmentationSettingsImpl();

            // A new empty list is given as the default for a property that isn't there.
            documentSegmentationSettings.withSentenceBreak(stringsToTags(properties.getListProperty(getSegmentationSentenceBreakPropertyName(docTypeIndex), ListFactory.<String>newList())));
            documentSegmentationSettings.withNoBreak(stringsToTags(properties.getListProperty(getSegmentationNoBreakPropertyName(docTypeIndex), ListFactory.<String>newList())));
            documentSegmentationSettings.withParenthetic(stringsToTags(properties.getListProperty(getSegementationParentheticElementPropertyName(docTypeIndex), ListFactory.<String>newList())));
            // If two strings unmarshal to equal identifiers, the later index's settings replace
            // the earlier ones in the map.
            documentTypeSegmentationSettings.put(DocumentTypeIdentifierMarshaller.from(documentTypes.get(docTypeIndex)), documentSegmentationSettings);
        }


        return new SegmentationExtensionSettingsImpl(documentTypeSegmentationSettings);
    }

    @Override
    public Properties toProperties() {
        Properties properties = new PropertiesImpl();

        Collection<DocumentTypeIdentifier> allIdentifiers = registry.getAllIdentifiers();

        // Counts positions in registry order, so the identifier at position i gets its lists under
        // SegID i, matching its place in the document type list written after the loop.
        int docTypeIndex = 0;
        for (DocumentTypeIdentifier documentTypeIdentifier : allIdentifiers) {
            DocumentTypeSegmentationSettings docTypeSettings = documentTypeSegmentationSettings.get(documentTypeIdentifier);

            properties.setListProperty(getSegmentationSentenceBreakPropertyName(docTypeIndex), tagsToStrings(docTypeSettings.getSentenceBreak()));
            properties.setListProperty(getSegmentationNoBreakPropertyName(docTypeIndex), tagsToStrings(docTypeSettings.getNoBreak()));
            properties.setListProperty(getSegementationParentheticElementPropertyName(docTypeIndex), tagsToStrings(docTypeSettings.getParenthetic()));

            docTypeIndex++;
        }

        // Collections2.transform returns a lazy view, so the marshaller runs when the list is
        // read, not here.
        Collection<String> transformedDocumentTypeIdentifiers = Collections2.transform(allIdentifiers,
                new Function<DocumentTypeIdentifier, String>() {
            @Override
            public String apply(DocumentTypeIdentifier identifier) {
                return DocumentTypeIdentifierMarshaller.to(identifier);
            }
        });
        properties.setListProperty(DocumentTypeIdentifier.getListOfDocumentTypesPropertyName(), transformedDocumentTypeIdentifiers);
        return properties;
    }

    @Override
    public DocumentTypeSegmentationSettings getSegmentationSettings(DocumentTypeIdentifier docType) {
        // The registry maps the requested type to a stored identifier, or returns
        // DocumentTypeIdentifier.NULL when none matches.
        DocumentTypeIdentifier matchingIdentifier = registry.getMatchingIdentifier(docType);
        // With no match, new empty settings are stored under the requested type in both the map
        // and the registry. Later calls that match this type then get back this same object.
        if(matchingIdentifier.equals(DocumentTypeIdentifier.NULL)){
            DocumentTypeSegmentationSettings newDocTypeSegmentationSettings = new DocumentTypeSegmentationSettingsImpl();
            documentTypeSegmentationSettings.put(docType, newDocTypeSegmentationSettings);
            registry.addIdentifier(docType);

            return newDocTypeSegmentationSettings;
        }
        return documentTypeSegmentationSettings.get(matchingIdentifier);

    }


    // Helper

    static String getSegmentationSentenceBreakPropertyName(int documentTypeIndex) {
        // Example: index 2 gives "xml.SegID2.Break".
        return String.format("xml.SegID%d.Break", documentTypeIndex);
    }

    static String getSegmentationNoBreakPropertyName(int documentTypeIndex) {
        return String.format("xml.SegID%d.NonBreak", documentTypeIndex);
    }

    static String getSegementationParentheticElementPropertyName(int documentTypeIndex) {
        return String.format("xml.SegID%d.Parenthetic", documentTypeIndex);
    }

    // Helper Marshalling

    static Set<Tag> stringsToTags(Collection<String> strings) {

        Preconditions.checkNotNull(strings, "strings should not be null");

        // A new set is built on each call; a null collection fails the check above.
        Set<Tag> segmantationTags = SetFactory.newSet();

        for (String tag : strings) {
            segmantationTags.add(new Tag(tag));
        }
        return segmantationTags;
    }

    static Collection<String> tagsToStrings(Set<Tag> tags) {
        Preconditions.checkNotNull(tags, "tags should not be null");

        // A lazy view over the tags, so a null tag fails only when the view is read.
        Collection<String> tagsAsStringList = Collections2.transform(tags, new Function<Tag, String>() {

            @Override
            public String apply(Tag tag) {
                Preconditions.checkNotNull(tag, "segmentationTag should not be null");
                return tag.getName();
            }
        });
        return tagsAsStringList;
    }

    @Override
    public String toString() {
        return "SegmentationExtensionSettingsImpl [documentTypeSegmentationSettings=" + documentTypeSegmentationSettings + "]";
    }

}
