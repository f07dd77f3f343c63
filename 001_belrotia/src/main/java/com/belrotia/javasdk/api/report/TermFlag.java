/*
 * A flag for a known term, with its status and term name.
 */
package com.belrotia.javasdk.api.report;

public interface TermFlag extends Flag {

    TermStatus getTermStatus();

    String getTermName();
}
