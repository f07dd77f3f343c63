package com.belrotia.javasdk.api.server.adapter;

/**
 * An aggregation of check reports that the server makes.
 */
public interface Aggregation {
    String getAggregationId();

    AggregationResult getResult();

    /**
     * ProgressMonitor.NULL follows no progress and never cancels.
     */
    AggregationResult getResult(ProgressMonitor monitor);

    AggregationState getState();
}
