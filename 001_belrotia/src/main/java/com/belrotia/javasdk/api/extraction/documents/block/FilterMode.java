/*
 * A two-valued setting, INCLUDE or EXCLUDE, with no further data.
 */
package com.belrotia.javasdk.api.extraction.documents.block;

public enum FilterMode {
    INCLUDE, EXCLUDE
}
