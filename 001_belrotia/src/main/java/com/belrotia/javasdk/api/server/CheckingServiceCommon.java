/*
 * Starts a server-side aggregation of several checks' reports and lets the caller poll it by the
 * returned id. getAggregationState and getAggregationResult take that id together with the same
 * session id, so they only make sense after aggregateCheckReports has returned.
 */
package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.NoSuchCheckResultException;
import com.belrotia.javasdk.api.server.adapter.AggregationResult;
import com.belrotia.javasdk.api.server.adapter.AggregationState;

import java.util.Collection;

/**
 * The aggregation of check reports, which every checking service offers.
 */
public interface CheckingServiceCommon {
    /**
     * Returns the aggregation id that the two methods below expect.
     */
    String aggregateCheckReports(String sessionId, Collection<Integer> checkIds) throws AuthorizationFailedException, NoSuchCheckResultException;

    AggregationState getAggregationState(String sessionId, String aggregationId);

    AggregationResult getAggregationResult(String sessionId, String aggregationId);
}
