/*
 * Holds six sets of element names taken from document-type segmentation and filter settings
 * (no-break, sentence-break, parenthetic, include, exclude and empty) and answers membership
 * queries by exact name. readSettings turns each set of Tag objects into a set of their names and
 * replaces all six sets; the constructor calls it, and because it is public it can also be run
 * again on an existing instance. DOMNodeWrapper uses these queries to pick default break levels
 * and filter modes. equals and hashCode compare only the six name sets, so two instances read from
 * settings with the same tag names are equal.
 */
package com.belrotia.javasdk.core.extraction;

import com.google.common.collect.Collections2;
import belrotia.SetFactory;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.HashSet;
import java.util.Set;

public class DOMGlobalSettings {
    /**
     * Shared instance built from the NULL segmentation and filter settings.
     */
    public static final DOMGlobalSettings NULL = new DOMGlobalSettings(
            SegmentationExtensionSettings.DocumentTypeSegmentationSettings.NULL,
            FilterExtensionSettings.DocumentTypeFilterSettings.NULL);

    private Set<String> noBreakSet;
    private Set<String> sentenceBreakSet;
    private Set<String> parentheticSet;
    private Set<String> includeSet;
    private Set<String> excludeSet;
    private Set<String> emptySet;

    public DOMGlobalSettings(SegmentationExtensionSettings.DocumentTypeSegmentationSettings segmentationSettings,
            FilterExtensionSettings.DocumentTypeFilterSettings filterSettings) {
        readSettings(segmentationSettings, filterSettings);
    }

    /**
     * Maps each Tag to its name; a null set or a null Tag fails the precondition, and two tags
     * with the same name, for example two tags named p, collapse into one entry.
     */
    private static HashSet<String> toStringSet(Set<Tag> tags) {
        Preconditions.checkNotNull(tags, "tags should not be null");
        return SetFactory.newHashSet(Collections2.transform(tags, new Function<Tag, String>() {
            @Override
            public String apply(Tag input) {
                Preconditions.checkNotNull(input, "input should not be null");
                return input.getName();
            }
        }));
    }

    /**
     * Lookups are exact, case-sensitive string matches against the names read by readSettings.
     */
    public boolean isNoBreakElement(String name) {
        return noBreakSet.contains(name);
    }

    public boolean isSentenceBreakElement(String name) {
        return sentenceBreakSet.contains(name);
    }

    public boolean isParentheticElement(String name) {
        return parentheticSet.contains(name);
    }

    public boolean isExplicitlyIncluded(String name) {
        return includeSet.contains(name);
    }

    public boolean isExplicitlyExcluded(String name) {
        return excludeSet.contains(name);
    }

    public boolean isEmptyElement(String name) {
        return emptySet.contains(name);
    }

    public void readSettings(SegmentationExtensionSettings.DocumentTypeSegmentationSettings segmentationSettings,
            FilterExtensionSettings.DocumentTypeFilterSettings filterSettings) {
        Preconditions.checkNotNull(segmentationSettings, "segmentationSettings should not be null.");
        Preconditions.checkNotNull(filterSettings, "filterSettings should not be null.");

        // Each set is replaced by a new one, so nothing from an earlier call remains.
        noBreakSet = toStringSet(segmentationSettings.getNoBreak());
        sentenceBreakSet = toStringSet(segmentationSettings.getSentenceBreak());
        parentheticSet = toStringSet(segmentationSettings.getParenthetic());
        includeSet = toStringSet(filterSettings.getInclude());
        excludeSet = toStringSet(filterSettings.getExclude());
        emptySet = toStringSet(filterSettings.getEmptyElements());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the six set hashes in a fixed order with prime 31; a null set counts as 0,
        // matching the null handling in equals.
        result = prime * result + ((emptySet == null) ? 0 : emptySet.hashCode());
        result = prime * result + ((excludeSet == null) ? 0 : excludeSet.hashCode());
        result = prime * result + ((includeSet == null) ? 0 : includeSet.hashCode());
        result = prime * result + ((noBreakSet == null) ? 0 : noBreakSet.hashCode());
        result = prime * result + ((parentheticSet == null) ? 0 : parentheticSet.hashCode());
        result = prime * result + ((sentenceBreakSet == null) ? 0 : sentenceBreakSet.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so an instance of a subclass never equals a base
        // instance.
        if (getClass() != obj.getClass())
            return false;
        DOMGlobalSettings other = (DOMGlobalSettings) obj;
        if (emptySet == null) {
            if (other.emptySet != null)
                return false;
        } else if (!emptySet.equals(other.emptySet))
            return false;
        if (excludeSet == null) {
            if (other.excludeSet != null)
                return false;
        } else if (!excludeSet.equals(other.excludeSet))
            return false;
        if (includeSet == null) {
            if (other.includeSet != null)
                return false;
        } else if (!includeSet.equals(other.includeSet))
            return false;
        if (noBreakSet == null) {
            if (other.noBreakSet != null)
                return false;
        } else if (!noBreakSet.equals(other.noBreakSet))
            return false;
        if (parentheticSet == null) {
            if (other.parentheticSet != null)
                return false;
        } else if (!parentheticSet.equals(other.parentheticSet))
            return false;
        if (sentenceBreakSet == null) {
            if (other.sentenceBreakSet != null)
                return false;
        } else if (!sentenceBreakSet.equals(other.sentenceBreakSet))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "DOMGlobalSettings [noBreakSet=" + noBreakSet + ", sentenceBreakSet=" + sentenceBreakSet + ", parentheticSet=" + parentheticSet
                + ", includeSet=" + includeSet + ", excludeSet=" + excludeSet + ", emptySet=" + emptySet + "]";
    }
}
