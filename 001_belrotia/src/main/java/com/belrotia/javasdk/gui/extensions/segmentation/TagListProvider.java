/*
 * Supplies the tags and document type that the presenter shows and reads. NULL returns a new empty
 * set on each call and DocumentTypeIdentifier.NULL.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import belrotia.SetFactory;

import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;

import java.util.Set;

public interface TagListProvider {

    public static final TagListProvider NULL = new TagListProvider() {

        @Override
        public Set<Tag> provideTags() {
            return SetFactory.newSet();
        }

        @Override
        public DocumentTypeIdentifier getDocumentType() {
            return DocumentTypeIdentifier.NULL;
        }
    };

    Set<Tag> provideTags();

    DocumentTypeIdentifier getDocumentType();

}
