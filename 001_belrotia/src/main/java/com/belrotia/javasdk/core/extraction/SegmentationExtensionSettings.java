/*
 * Defines the per-document-type segmentation settings contract, with three tag sets for sentence
 * breaks, no-break tags and parenthetic tags, plus copy-style `with...` methods for changing them.
 * It also defines the outer settings, which look up those sets by document type and export
 * themselves as `Properties`. Each level has a `NULL` instance that reports empty sets and ignores
 * changes, so callers can use it without null checks.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.util.Collections;
import java.util.Set;

public interface SegmentationExtensionSettings {

    /**
     * Settings for one document type; the `with...` methods return a settings object instead of a
     * `void`, so implementations can hand back a changed copy or, as `NULL` does, themselves.
     */
    interface DocumentTypeSegmentationSettings {
        Set<Tag> getSentenceBreak();
        Set<Tag> getNoBreak();
        Set<Tag> getParenthetic();

        DocumentTypeSegmentationSettings withSentenceBreak(Set<Tag> sentenceBreakTags);

        DocumentTypeSegmentationSettings withNoBreak(Set<Tag> noBreakTags);

        DocumentTypeSegmentationSettings withParenthetic(Set<Tag> parentheticTags);

        /**
         * Empty settings: every getter returns an immutable empty set and every `with...` call
         * returns this same instance unchanged.
         */
        public static final DocumentTypeSegmentationSettings NULL = new DocumentTypeSegmentationSettings() {

            @Override
            public Set<Tag> getSentenceBreak() {
                return Collections.emptySet();
            }

            @Override
            public Set<Tag> getParenthetic() {
                return Collections.emptySet();
            }

            @Override
            public Set<Tag> getNoBreak() {
                return Collections.emptySet();
            }

            @Override
            public DocumentTypeSegmentationSettings withSentenceBreak(Set<Tag> sentenceBreakTags) {
                return this;
            }

            @Override
            public DocumentTypeSegmentationSettings withNoBreak(Set<Tag> noBreakTags) {
                return this;
            }

            @Override
            public DocumentTypeSegmentationSettings withParenthetic(Set<Tag> parentheticTags) {
                return this;
            }

            @SuppressWarnings("all")
            @Override
            public boolean equals(final Object other) {
                // Equality is by content: any settings whose three tag sets are all empty count as
                // equal to `NULL`, even if they are a different object.
                if (other == DocumentTypeSegmentationSettings.NULL) {
                    return true;
                } else if (other instanceof DocumentTypeSegmentationSettings) {
                    DocumentTypeSegmentationSettings otherDocumentTypeSegmentationSettings = (DocumentTypeSegmentationSettings)other;

                    // Each set is checked in turn, and the first non-empty one ends the comparison
                    // with false.
                    if (!otherDocumentTypeSegmentationSettings.getNoBreak().isEmpty()) {
                        return false;
                    }

                    if (!otherDocumentTypeSegmentationSettings.getParenthetic().isEmpty()) {
                        return false;
                    }

                    if (!otherDocumentTypeSegmentationSettings.getSentenceBreak().isEmpty()) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            }

            @SuppressWarnings("all")
            @Override
            public int hashCode() {
                // A constant hash code keeps every object equal to `NULL` in the same hash bucket.
                return 0;
            }
        };
    }

    /**
     * Returns the segmentation settings that apply to the given document type.
     */
    DocumentTypeSegmentationSettings getSegmentationSettings(final DocumentTypeIdentifier documentTypeIdentifier);

    Properties toProperties();

    /**
     * Settings that know no document types: every lookup yields the empty per-type settings.
     */
    public static final SegmentationExtensionSettings NULL = new SegmentationExtensionSettings() {

        @Override
        public DocumentTypeSegmentationSettings getSegmentationSettings(final DocumentTypeIdentifier docType) {
            return DocumentTypeSegmentationSettings.NULL;
        }

        @Override
        public Properties toProperties() {
            // A new, empty `PropertiesImpl` is built on each call, so callers never share the
            // returned object.
            return new PropertiesImpl();
        }
    };
}
