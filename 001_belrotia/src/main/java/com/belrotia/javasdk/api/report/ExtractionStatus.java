/*
 * How extraction handled a stretch of text: included, excluded, or a sentence break.
 */
package com.belrotia.javasdk.api.report;

public enum ExtractionStatus {
    INCLUDE, EXCLUDED, SENTENCE_BREAK
}
