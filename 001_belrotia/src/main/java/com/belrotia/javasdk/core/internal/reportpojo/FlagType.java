/*
 * Lists the categories a flag can belong to and maps report strings onto them.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.io.Serializable;

public enum FlagType implements Serializable {
    MULTIPLE,
    GRAMMAR,
    STYLE,
    TERMINOLOGY,
    VALID_TERM,
    SPELLING,
    REUSE,
    TERMCANDIDATE,
    ADMITTEDTERM,
    SEO;

    /**
     * Matches constant names case-insensitively. "seo_warning" and "seo_discovered_keyword" map to
     * SEO, and anything else gives null. A null input throws inside valueOf, is caught, fails both
     * comparisons and also returns null.
     */
    public static FlagType from(String typeString) {
        try {
            return FlagType.valueOf(typeString.toUpperCase());
        } catch (Exception e) {
            if (("seo_warning".equalsIgnoreCase(typeString))
                    || ("seo_discovered_keyword".equalsIgnoreCase(typeString))) {
                return FlagType.SEO;
            }

        }
        return null;
    }
}
