/*
 * Holds three mutable tag sets for one document type: included, excluded and empty-element tags.
 * The getters return the live sets. Each with method replaces the contents of one set and returns
 * this, so the presenter and the settings loader can chain the three calls.
 */
package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings.DocumentTypeFilterSettings;
import com.belrotia.javasdk.core.extraction.Tag;

import java.util.HashSet;
import java.util.Set;

class DocumentTypeFilterSettingsImpl implements DocumentTypeFilterSettings {

    private final Set<Tag> include = new HashSet<Tag>();
    private final Set<Tag> exclude = new HashSet<Tag>();
    private final Set<Tag> emptyElements = new HashSet<Tag>();

    @Override
    public Set<Tag> getInclude() {
        return include;
    }

    @Override
    public Set<Tag> getExclude() {
        return exclude;
    }

    @Override
    public Set<Tag> getEmptyElements() {
        return emptyElements;
    }

    @Override
    public DocumentTypeFilterSettings withInclude(final Set<Tag> includeTags) {
        return replace(include, includeTags);
    }

    @Override
    public DocumentTypeFilterSettings withExclude(final Set<Tag> excludeTags) {
        return replace(exclude, excludeTags);
    }

    @Override
    public DocumentTypeFilterSettings withEmptyElements(final Set<Tag> emptyElementTags) {
        return replace(emptyElements, emptyElementTags);
    }

    /**
     * The new tags are copied into the existing set rather than stored, so later changes to the
     * caller's set do not reach these settings. The null check runs before the set is cleared.
     */
    private DocumentTypeFilterSettings replace(final Set<Tag> tags, final Set<Tag> newTags) {
        Preconditions.checkNotNull(newTags, "newTags should not be null");
        tags.clear();
        tags.addAll(newTags);
        return this;
    }

    @Override
    public String toString() {
        return "[Include=" + include + ", Exclude=" + exclude + ", Empty=" + emptyElements + "]";
    }
}
