/*
 * A flag that also tells how the text extraction treated its text.
 */
package com.belrotia.javasdk.api.report;

public interface ExtractionFlag extends Flag {

    ExtractionStatus getExtractionStatus();
}
