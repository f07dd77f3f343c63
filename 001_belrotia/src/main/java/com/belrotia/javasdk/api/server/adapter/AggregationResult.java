/*
 * The id and URL of a report aggregation; NULL has an empty id and a null URL, so test the URL
 * before use.
 */
package com.belrotia.javasdk.api.server.adapter;

import java.net.URI;

public interface AggregationResult {
    String getAggregationId();

    URI getUrl();

    /** No aggregated report. */
    AggregationResult NULL = new AggregationResult() {
        @Override
        public String getAggregationId() {
            return "";
        }

        @Override
        public URI getUrl() {
            return null;
        }
    };
}
