/*
 * Three colour levels for the overall status of a checked document.
 */
package com.belrotia.javasdk.api.report;

public enum DocumentStatus {
    GREEN, YELLOW, RED
}
