/*
 * Immutable value pairing an aggregation id with the URI that getUrl returns; the constructor
 * rejects null for either field, so both getters never return null.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.server.adapter.AggregationResult;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URI;

public class AggregationResultImpl implements AggregationResult {

    private final URI uri;

    private final String aggregationId;

    public AggregationResultImpl(String aggregationId, URI uri) {
        Preconditions.checkNotNull(uri, "uri should not be null");
        Preconditions.checkNotNull(aggregationId, "aggregationId should not be null");
        this.uri = uri;
        this.aggregationId = aggregationId;
    }

    @Override
    public URI getUrl() {
        return uri;
    }

    @Override
    public String getAggregationId() {
        return aggregationId;
    }

}
