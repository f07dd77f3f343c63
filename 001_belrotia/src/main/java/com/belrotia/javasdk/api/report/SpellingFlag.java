package com.belrotia.javasdk.api.report;

/**
 * A flag with a key and a mark for duplicate words.
 */
public interface SpellingFlag extends Flag {

    String getKey();

    /**
     * @return whether the flag marks a duplicate word
     */
    boolean isDuplicate();
}
