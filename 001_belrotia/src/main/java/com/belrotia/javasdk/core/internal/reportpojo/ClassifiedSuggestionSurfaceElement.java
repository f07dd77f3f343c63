/*
 * Suggestion element whose surface string is its stored text unchanged. Because equals requires
 * the exact same class, it never equals a markup end element, even when both surface strings read
 * "</b>".
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.util.Objects;

class ClassifiedSuggestionSurfaceElement implements ClassifiedSuggestionElement {
    private final String surface;

    ClassifiedSuggestionSurfaceElement(String surface) {
        this.surface = surface;
    }

    @Override
    public String getSurfaceString() {
        return surface;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(surface);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass() && Objects.equals(surface, ((ClassifiedSuggestionSurfaceElement) obj).surface);
    }
}
