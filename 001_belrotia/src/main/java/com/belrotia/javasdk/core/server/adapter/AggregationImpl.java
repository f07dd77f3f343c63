/*
 * Represents one aggregation job on the server, identified by a session id and an aggregation id.
 * getResult polls getState until the job reports finished, then fetches the result once and caches
 * it. After that, getState stops calling the server and returns the last polled state. Both
 * methods are synchronized on the instance, so a thread waiting in getResult blocks getState calls
 * from other threads until polling ends.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.server.adapter.Aggregation;
import com.belrotia.javasdk.api.server.adapter.AggregationResult;
import com.belrotia.javasdk.api.server.adapter.AggregationState;
import com.belrotia.javasdk.api.server.adapter.ProgressMonitor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

public class AggregationImpl implements Aggregation {

    private final ThinWsServerFacade serverFacade;

    private final String sessionId;

    private final String aggregationId;
    private AggregationState state;
    /**
     * Stays null until the first successful getResult; its being non-null is what switches
     * getState to the cached state.
     */
    private AggregationResult result;

    public AggregationImpl(ThinWsServerFacade serverFacade, String sessionId, String aggregationId) {
        Preconditions.checkNotNull(aggregationId, "aggregationId should not be null");
        Preconditions.checkNotNull(sessionId, "sessionId should not be null");
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
        this.serverFacade = serverFacade;
        this.sessionId = sessionId;
        this.aggregationId = aggregationId;
    }

    @Override
    public String getAggregationId() {
        return aggregationId;
    }

    @Override
    public AggregationResult getResult() {
        // Passes ProgressMonitor.NULL so that callers without a monitor can still use the polling
        // path.
        return getResult(ProgressMonitor.NULL);
    }

    @Override
    public synchronized AggregationResult getResult(ProgressMonitor monitor) {
        Preconditions.checkNotNull(monitor, "monitor should not be null");
        if (this.result == null) {
            // Polls back to back with no pause between server calls, reporting each round's
            // percentage to the monitor; the loop ends only when the server reports the job
            // finished.
            do {
                state = getState();
                monitor.tick(state.getPercentage());
            } while (!state.isFinished());

            result = serverFacade.getAggregationResult(sessionId, aggregationId);
        }
        return result;
    }

    @Override
    public synchronized AggregationState getState() {
        // Once a result is cached, state holds the last polled state, which ended the loop and so
        // is finished.
        if (this.result != null) {
            return state;
        }
        return serverFacade.getAggregationState(sessionId, aggregationId);
    }

}
