/*
 * Suggestion element for a closing markup tag: the surface string wraps the stored name, e.g. "b"
 * gives "</b>". Equality needs the exact same class and an equal name, null allowed.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.Objects;

class ClassifiedSuggestionMarkupEndElement implements ClassifiedSuggestionElement {
    private final String markupName;

    ClassifiedSuggestionMarkupEndElement(String markupName) {
        this.markupName = markupName;
    }

    @Override
    public String getSurfaceString() {
        return "</" + markupName + ">";
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(markupName);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass() && Objects.equals(markupName, ((ClassifiedSuggestionMarkupEndElement) obj).markupName);
    }
}
