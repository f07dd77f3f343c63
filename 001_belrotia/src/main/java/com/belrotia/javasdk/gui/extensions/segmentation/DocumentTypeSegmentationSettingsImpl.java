/*
 * Holds three mutable tag sets for one document type: sentence-break, no-break and parenthetic
 * tags. The with methods copy a given set into the matching field and return this, so calls can be
 * chained. equals accepts any DocumentTypeSegmentationSettings and compares the three sets by
 * content.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings.DocumentTypeSegmentationSettings;
import com.belrotia.javasdk.core.extraction.Tag;

import java.util.HashSet;
import java.util.Set;

class DocumentTypeSegmentationSettingsImpl implements DocumentTypeSegmentationSettings {

    private final Set<Tag> sentenceBreak = new HashSet<Tag>();
    private final Set<Tag> noBreak = new HashSet<Tag>();
    private final Set<Tag> parenthetic = new HashSet<Tag>();

    @Override
    public Set<Tag> getSentenceBreak() {
        return sentenceBreak;
    }

    @Override
    public Set<Tag> getNoBreak() {
        return noBreak;
    }

    @Override
    public Set<Tag> getParenthetic() {
        return parenthetic;
    }

    @Override
    public DocumentTypeSegmentationSettings withSentenceBreak(final Set<Tag> sentenceBreakTags) {
        return replace(sentenceBreak, sentenceBreakTags);
    }

    @Override
    public DocumentTypeSegmentationSettings withNoBreak(final Set<Tag> noBreakTags) {
        return replace(noBreak, noBreakTags);
    }

    @Override
    public DocumentTypeSegmentationSettings withParenthetic(final Set<Tag> parentheticTags) {
        return replace(parenthetic, parentheticTags);
    }

    private DocumentTypeSegmentationSettings replace(final Set<Tag> tags, final Set<Tag> newTags) {
        // The null check runs before the clear, and the new tags are copied, so the field never
        // refers to the caller's set.
        Preconditions.checkNotNull(newTags, "newTags should not be null");
        tags.clear();
        tags.addAll(newTags);
        return this;
    }

    @Override
    public boolean equals(final Object other) {
        // Compares through the interface getters, so any implementation holding the same three tag
        // sets counts as equal.
        if (!(other instanceof DocumentTypeSegmentationSettings)) {
            return false;
        }
        final DocumentTypeSegmentationSettings settings = (DocumentTypeSegmentationSettings) other;
        return sentenceBreak.equals(settings.getSentenceBreak()) && noBreak.equals(settings.getNoBreak())
                && parenthetic.equals(settings.getParenthetic());
    }

    @Override
    public int hashCode() {
        // Combines the three set hashes in the order equals compares them, so equal settings give
        // equal hashes.
        return 31 * (31 * sentenceBreak.hashCode() + noBreak.hashCode()) + parenthetic.hashCode();
    }

    @Override
    public String toString() {
        return "[Break=" + sentenceBreak + ", NonBreak=" + noBreak + ", Parenthetic=" + parenthetic + "]";
    }
}
