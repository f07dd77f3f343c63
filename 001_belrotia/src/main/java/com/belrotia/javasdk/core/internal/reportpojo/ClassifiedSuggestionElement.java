package com.belrotia.javasdk.core.internal.reportpojo;

/**
 * One rendered piece of a classified suggestion's text.
 */
interface ClassifiedSuggestionElement {
    String getSurfaceString();
}
