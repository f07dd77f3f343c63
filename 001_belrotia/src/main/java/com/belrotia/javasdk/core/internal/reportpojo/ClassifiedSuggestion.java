/*
 * Holds one suggestion whose text is built from typed elements rather than kept as a plain string.
 * It carries a classifier kind, a begin/end span, a group id and an ordered element list.
 * getSurfaceString renders the elements into the text that
 * FlagPoJo.mergeClassifiedSuggestionsIntoNormalTextOnlySuggestions turns into a plain
 * SuggestionPoJo. equals and hashCode cover all five fields, so value-equal suggestions compare
 * and hash alike.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.List;

public class ClassifiedSuggestion {
    public enum ClassifiedSuggestionType {
        MARKUP,
        UNKNOWN;

        /**
         * Matches case-insensitively, so "markup" and "Markup" both give MARKUP, and any other
         * name, such as "table", falls back to UNKNOWN. Only IllegalArgumentException is caught,
         * so a null name still throws NullPointerException from toUpperCase.
         */
        public static ClassifiedSuggestionType parse(String name) {
            try {
                return ClassifiedSuggestionType.valueOf(name.toUpperCase());
            } catch (IllegalArgumentException ex) {
                return UNKNOWN;
            }
        }

    }

    private final ClassifiedSuggestionType classifier;
    private final int begin;
    private final int end;
    private final List<ClassifiedSuggestionElement> elements;
    private final String suggestionGroupId;

    public ClassifiedSuggestion(ClassifiedSuggestionType classifier, int begin, int end, String suggestionGroupId,
                                List<ClassifiedSuggestionElement> elements) {
        this.classifier = classifier;
        this.begin = begin;
        this.end = end;
        this.suggestionGroupId = suggestionGroupId;
        this.elements = elements;
    }

    public ClassifiedSuggestionType getClassifier() {
        return classifier;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public List<ClassifiedSuggestionElement> getElements() {
        return elements;
    }

    /**
     * Concatenates each element's surface in list order with no separator. A markup start element
     * named b with no attributes gives "<b>", and an empty element list gives an empty string.
     */
    public String getSurfaceString() {
        StringBuilder surfaceString = new StringBuilder();
        for (ClassifiedSuggestionElement element : elements) {
            surfaceString.append(element.getSurfaceString());
        }
        return surfaceString.toString();
    }

    public String getGroupId() {
        return suggestionGroupId;
    }

    @Override
	public String toString() {
        return "ClassifiedSuggestion [classifier=" + classifier + ", begin=" + begin + ", end=" + end + ", elements=" + elements + ", suggestionGroupId=" +
                suggestionGroupId + "]";
    }

    /**
     * Uses the same five fields that equals compares, so any two suggestions that are equal also
     * share a hash code.
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + begin;
        result = prime * result + ((classifier == null) ? 0 : classifier.hashCode());
        result = prime * result + ((elements == null) ? 0 : elements.hashCode());
        result = prime * result + end;
        result = prime * result + ((suggestionGroupId == null) ? 0 : suggestionGroupId.hashCode());
        return result;
    }

    /**
     * The classifier is compared with != because enum constants are singletons. The element list
     * is compared with List.equals, so the result depends on each element's own equals.
     */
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
        ClassifiedSuggestion other = (ClassifiedSuggestion) obj;
        if (begin != other.begin) {
            return false;
        }
        if (classifier != other.classifier) {
            return false;
        }
        if (elements == null) {
            if (other.elements != null) {
                return false;
            }
        } else if (!elements.equals(other.elements)) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (suggestionGroupId == null) {
            if (other.suggestionGroupId != null) {
                return false;
            }
        } else if (!suggestionGroupId.equals(other.suggestionGroupId)) {
            return false;
        }
        return true;
    }


}
