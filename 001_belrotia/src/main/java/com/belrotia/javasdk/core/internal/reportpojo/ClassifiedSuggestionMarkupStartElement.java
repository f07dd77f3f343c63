/*
 * Renders the opening tag of a markup element inside a classified suggestion. It stores a tag name
 * and an ordered list of name/value attribute pairs, and builds the tag text on demand. equals and
 * hashCode are value-based over both fields, so elements built from equal names and attribute
 * lists compare equal. This lets ClassifiedSuggestion.equals compare element lists.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import belrotia.Pair;

import java.util.List;

class ClassifiedSuggestionMarkupStartElement implements ClassifiedSuggestionElement {
    private final String markupName;
    private final List<Pair<String, String>> suggestionAttributes;

    ClassifiedSuggestionMarkupStartElement(String markupName, List<Pair<String, String>> suggestionAttributes) {
        this.markupName = markupName;
        this.suggestionAttributes = suggestionAttributes;
    }

    @Override
	public String getSurfaceString() {
        String atts = "";
        for (Pair<String, String> attributePair : suggestionAttributes) {
            atts += " " + attributePair.getFirst() + "=\"" + attributePair.getSecond() + "\"";
        }
        return new StringBuilder().append("<").append(markupName).append(atts).append(">").toString();
    }


    /**
     * Derived from the same two fields as equals, keeping the hash consistent with equality.
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((markupName == null) ? 0 : markupName.hashCode());
        result = prime * result + ((suggestionAttributes == null) ? 0 : suggestionAttributes.hashCode());
        return result;
    }

    @Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClassifiedSuggestionMarkupStartElement other = (ClassifiedSuggestionMarkupStartElement) obj;
        if (markupName == null) {
            if (other.markupName != null) {
                return false;
            }
        } else if (!markupName.equals(other.markupName)) {
            return false;
        }
        if (suggestionAttributes == null) {
            if (other.suggestionAttributes != null) {
                return false;
            }
        } else if (!suggestionAttributes.equals(other.suggestionAttributes)) {
            return false;
        }
        return true;
    }


}
