/*
 * Aggregation stages, each with a fixed progress figure; DONE and FAILED both report 100 and count
 * as finished.
 */
package com.belrotia.javasdk.api.server.adapter;

public enum AggregationState {
    WAITING(0), RUNNING(50), DONE(100), FAILED(100);

    private final int percentage;

    AggregationState(final int percentage) {
        this.percentage = percentage;
    }

    public int getPercentage() {
        return percentage;
    }

    public boolean isFinished() {
        return this == DONE || this == FAILED;
    }
}
