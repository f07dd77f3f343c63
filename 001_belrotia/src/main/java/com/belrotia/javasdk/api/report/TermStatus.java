/*
 * The three statuses a term in a term flag can have.
 */
package com.belrotia.javasdk.api.report;

public enum TermStatus {
    VALID, ADMITTED, DEPRECATED
}
