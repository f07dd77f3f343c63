/*
 * Exposes only an author's name, as a string.
 */
package com.belrotia.javasdk.api.extraction;

public interface Author {

    String getName();
}
