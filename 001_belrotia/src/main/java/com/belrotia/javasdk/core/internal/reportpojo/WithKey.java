package com.belrotia.javasdk.core.internal.reportpojo;

/**
 * A flag that names the word or term it was raised for.
 */
public interface WithKey {
    /**
     * Implemented by spelling, valid term and term candidate flags.
     */
    String getKey();
}
