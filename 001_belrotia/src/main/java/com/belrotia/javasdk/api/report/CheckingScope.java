/*
 * Reports how many sentences and words a check covered.
 */
package com.belrotia.javasdk.api.report;

public interface CheckingScope {

    int getCheckedSentenceCount();

    int getCheckedWordCount();
}
