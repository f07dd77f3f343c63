package com.belrotia.javasdk.api.terminology;

/**
 * A terminology lookup for a single surface string.
 */
public interface TerminologyQuery {
    String getSurface();
}
